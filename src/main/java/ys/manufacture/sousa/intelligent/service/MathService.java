/*
 * Computes statistics over one column of a table in a configured data source, and each public
 * method follows the same sequence: build SQL through PDMSrv.genSql, open a JDBC session for the
 * data source, query it, then end the session and close the handler in a finally block. sum, avg,
 * min, max and count pass their function name into the SQL and return the strings found in the
 * result rows. The other six first reject multi-value conditions through checkCondition, query
 * with an empty function name and convert each non-null numeric field to BigDecimal in
 * transTableData. They then compute geometric mean, median, mode, product, standard deviation or
 * root mean square error in Java. Loading stops with an exception once the value count reaches
 * MAX_RECORD.
 */
package ys.manufacture.sousa.intelligent.service;

import com.wk.db.DBIterator;
import com.wk.db.Session;
import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.sdo.Field;
import com.wk.sdo.ServiceData;
import com.wk.util.Decimal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.math3.stat.StatUtils;
import org.apache.commons.math3.stat.descriptive.moment.GeometricMean;
import org.apache.commons.math3.stat.descriptive.rank.Median;
import org.apache.commons.math3.stat.descriptive.summary.Product;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.framework.remote.jc.bean.JDBCBean;
import ys.manufacture.framework.remote.jc.service.DbHander;
import ys.manufacture.framework.remote.jc.service.JDBCRCallService;
import ys.manufacture.framework.system.dt.dao.DtSourceDaoService;
import ys.manufacture.sousa.designer.service.PDMSrv;
import ys.manufacture.sousa.exc.MathNotSupportException;
import ys.manufacture.sousa.intelligent.bean.CMathBean;

/**
 * Holds only injected services and constants, so each method opens and releases its own database
 * handler.
 */
public class MathService {

    private final static Log log = LogFactory.getLog();

    /**
     * Supplies the JDBC bean and handler for a data-source name; no handler is kept in a field,
     * each call obtains a new one.
     */
    @Inject
    private JDBCRCallService rCall;

    @Inject
    private DtSourceDaoService dtSvc;

    /**
     * Builds the SQL text for every query through genSql.
     */
    @Inject
    private PDMSrv pdmsvc;

    /**
     * Upper bound checked by transTableData after each non-null value; the 10,000,000th value
     * throws, so at most 9,999,999 are kept.
     */
    private static final int MAX_RECORD = 10000000;

    /**
     * 智能分析-数学方法-计算表字段数据总和
     */
    public List<String> sum(String soc_name, String tableName, String columnName,
                            CMathBean[] condition) {
        // The function name "sum" goes to the SQL builder, so this method only collects the
        // strings the result rows contain.
        String sql = genSql(soc_name, tableName, columnName, "sum", condition);
        List<String> resval = new ArrayList<>();
        log.info("sql=[{}]", sql);
        JDBCBean bean = rCall.createJDBCBean(soc_name);
        DbHander dbHander = rCall.getDbHander(bean);
        Session session = dbHander.getSession();
        try {
            // addResult flattens every returned row into strings; an empty result gives an empty
            // list.
            resval.addAll(addResult(session.queryForServiceDataList(sql)));
            return resval;
        } finally {
            // endSession runs before close on both the return and the exception path, so the
            // session is finished before its handler is released.
            dbHander.endSession(true);// 结束
            dbHander.close();
        }
    }

    /**
     * 智能分析-数学方法-计算字段数据平均值
     */
    public List<String> avg(String soc_name, String tableName, String columnName, CMathBean[] condition) {
        // Same flow as sum with "avg"; like the other aggregate methods it runs no checkCondition,
        // so multi-value conditions reach the SQL builder.
        String sql = genSql(soc_name, tableName, columnName, "avg", condition);
        List<String> resval = new ArrayList<>();
        log.info("sql={" + sql + "}");
        JDBCBean bean = rCall.createJDBCBean(soc_name);
        DbHander dbHander = rCall.getDbHander(bean);
        Session session = dbHander.getSession();
        try {
            resval.addAll(addResult(session.queryForServiceDataList(sql)));
            return resval;
        } finally {
            dbHander.endSession(true);// 结束
            dbHander.close();
        }
    }

    /**
     * 智能分析-数学方法-取得字段数据最小值
     */
    public List<String> min(String soc_name, String tableName, String columnName, CMathBean[] condition) {
        String sql = genSql(soc_name, tableName, columnName, "min", condition);
        List<String> resval = new ArrayList<>();
        log.info("sql={" + sql + "}");
        JDBCBean bean = rCall.createJDBCBean(soc_name);
        DbHander dbHander = rCall.getDbHander(bean);
        Session session = dbHander.getSession();
        try {
            resval.addAll(addResult(session.queryForServiceDataList(sql)));
            return resval;
        } finally {
            dbHander.endSession(true);// 结束
            dbHander.close();
        }
    }

    /**
     * 智能分析-数学方法-取得字段数据最大值
     */
    public List<String> max(String soc_name, String tableName, String columnName, CMathBean[] condition) {
        String sql = genSql(soc_name, tableName, columnName, "max", condition);
        List<String> resval = new ArrayList<>();
        log.info("sql={" + sql + "}");
        JDBCBean bean = rCall.createJDBCBean(soc_name);
        DbHander dbHander = rCall.getDbHander(bean);
        Session session = dbHander.getSession();
        try {
            resval.addAll(addResult(session.queryForServiceDataList(sql)));
            return resval;
        } finally {
            dbHander.endSession(true);// 结束
            dbHander.close();
        }
    }

    /**
     * 智能分析-数学方法-取得符合条件的数据条数
     */
    public List<String> count(String soc_name, String tableName, String columnName, CMathBean[] condition) {
        String sql = genSql(soc_name, tableName, columnName, "count", condition);
        List<String> resval = new ArrayList<>();
        log.info("sql={" + sql + "}");
        JDBCBean bean = rCall.createJDBCBean(soc_name);
        DbHander dbHander = rCall.getDbHander(bean);
        Session session = dbHander.getSession();
        try {
            resval.addAll(addResult(session.queryForServiceDataList(sql)));
            return resval;
        } finally {
            dbHander.endSession(true);// 结束
            dbHander.close();
        }
    }

    /**
     * 智能分析-数学方法-计算字段数据几何平均值
     *
     * @throws Exception 异常
     */
    public List<String> geometricMean(String soc_name, String tableName, String columnName, CMathBean[] condition) throws Exception {
        // Rejects any condition whose column value contains ':' before SQL is built or a
        // connection opened.
        checkCondition(condition);
        // The empty function name marks the Java-side path: the statistic is computed below over
        // the rows the query returns.
        String sql = genSql(soc_name, tableName, columnName, "", condition);
        List<String> resval = new ArrayList<>();
        log.info("sql={" + sql + "}");
        JDBCBean bean = rCall.createJDBCBean(soc_name);
        DbHander dbHander = rCall.getDbHander(bean);
        Session session = dbHander.getSession();
        try {
            // Rows are read through an iterator and copied into memory by transTableData.
            DBIterator<ServiceData> queryForBeanIterator = session.queryForServiceDataIterator(sql);
            // When Assert.isEmpty reports the iterator empty, the result is the single string
            // "0.00" and nothing is computed.
            if (Assert.isEmpty(queryForBeanIterator)) {
                resval.add("0.00");
                return resval;
            }
            List<BigDecimal> transTableData = transTableData(queryForBeanIterator);
            // transListToArray clears transTableData as it copies, so that list holds nothing
            // after this line.
            double[] transListToArray = transListToArray(transTableData);
            GeometricMean geometricMean = new GeometricMean();
            // GeometricMean is the n-th root of the product of the values; 2 and 8 give 4.0.
            double evaluate = geometricMean.evaluate(transListToArray);
            // The mean is passed through Decimal.round with 4 decimal places before being turned
            // into a string.
            resval.add(String.valueOf(Decimal.round(evaluate, 4)));
            return resval;
        } finally {
            dbHander.endSession(true);// 结束
            dbHander.close();
        }
    }

    /**
     * 智能分析-数学方法-取得字段数据的中位数
     *
     * @throws Exception 异常
     */
    public List<String> median(String soc_name, String tableName, String columnName, CMathBean[] condition) throws Exception {
        checkCondition(condition);
        String sql = genSql(soc_name, tableName, columnName, "", condition);
        List<String> resval = new ArrayList<>();
        log.info("sql={" + sql + "}");
        JDBCBean bean = rCall.createJDBCBean(soc_name);
        DbHander dbHander = rCall.getDbHander(bean);
        Session session = dbHander.getSession();
        try {
            DBIterator<ServiceData> queryForBeanIterator = session.queryForServiceDataIterator(sql);
            if (Assert.isEmpty(queryForBeanIterator)) {
                resval.add("0.00");
                return resval;
            }
            List<BigDecimal> transTableData = transTableData(queryForBeanIterator);
            double[] transListToArray = transListToArray(transTableData);
            Median median = new Median();
            // Median of the unsorted array: 5, 1, 3 gives 3.0, and 1, 2, 3, 4 gives 2.5 by
            // interpolating the middle pair; this result is not rounded.
            double evaluate = median.evaluate(transListToArray);
            resval.add(String.valueOf(evaluate));
            return resval;
        } finally {
            dbHander.endSession(true);// 结束
            dbHander.close();
        }
    }

    /**
     * 智能分析-数学方法-取得字段数据的众数
     *
     * @throws Exception 异常
     */
    public List<String> majorityValue(String soc_name, String tableName, String columnName, CMathBean[] condition) throws Exception {
        checkCondition(condition);
        String sql = genSql(soc_name, tableName, columnName, "", condition);
        List<String> resval = new ArrayList<>();
        log.info("sql={" + sql + "}");
        JDBCBean bean = rCall.createJDBCBean(soc_name);
        DbHander dbHander = rCall.getDbHander(bean);
        Session session = dbHander.getSession();
        try {
            DBIterator<ServiceData> queryForBeanIterator = session.queryForServiceDataIterator(sql);
            if (Assert.isEmpty(queryForBeanIterator)) {
                resval.add("0.00");
                return resval;
            }
            List<BigDecimal> transTableData = transTableData(queryForBeanIterator);
            double[] transListToArray = transListToArray(transTableData);
            // StatUtils.mode returns every value sharing the highest frequency in ascending order;
            // stripping the brackets from Arrays.toString leaves "2.0, 3.0" for 1, 2, 2, 3, 3.
            double[] mode = StatUtils.mode(transListToArray);
            resval.add(Arrays.toString(mode).replace("[", "").replace("]", ""));
            return resval;
        } finally {
            dbHander.endSession(true);// 结束
            dbHander.close();
        }
    }

    /**
     * 智能分析-数学方法-计算字段数据乘积
     *
     * @throws Exception 异常
     */
    public List<String> product(String soc_name, String tableName, String columnName, CMathBean[] condition) throws Exception {
        checkCondition(condition);
        String sql = genSql(soc_name, tableName, columnName, "", condition);
        List<String> resval = new ArrayList<>();
        log.info("sql={" + sql + "}");
        JDBCBean bean = rCall.createJDBCBean(soc_name);
        DbHander dbHander = rCall.getDbHander(bean);
        Session session = dbHander.getSession();
        try {
            DBIterator<ServiceData> queryForBeanIterator = session.queryForServiceDataIterator(sql);
            if (Assert.isEmpty(queryForBeanIterator)) {
                resval.add("0.00");
                return resval;
            }
            List<BigDecimal> transTableData = transTableData(queryForBeanIterator);
            double[] transListToArray = transListToArray(transTableData);
            Product product = new Product();
            // Product multiplies in double; 2, 3 and 4 give 24.0.
            double evaluate = product.evaluate(transListToArray);
            resval.add(String.valueOf(evaluate));
            return resval;
        } finally {
            dbHander.endSession(true);// 结束
            dbHander.close();
        }
    }

    /**
     * 智能分析-数学方法-取得字段数据的标准差
     *
     * @throws Exception 异常
     */
    public List<String> standardDeviation(String soc_name, String tableName, String columnName, CMathBean[] condition) throws Exception {
        checkCondition(condition);
        String sql = genSql(soc_name, tableName, columnName, "", condition);
        List<String> resval = new ArrayList<>();
        log.info("sql={" + sql + "}");
        JDBCBean bean = rCall.createJDBCBean(soc_name);
        DbHander dbHander = rCall.getDbHander(bean);
        Session session = dbHander.getSession();
        try {
            DBIterator<ServiceData> queryForBeanIterator = session.queryForServiceDataIterator(sql);
            // Here the iterator goes through assertNotEmpty rather than the isEmpty check the
            // sibling methods use; the "0.00" branch below covers a load that yields no non-null
            // values.
            Assert.assertNotEmpty(queryForBeanIterator, "iterable");
            List<BigDecimal> transTableData = transTableData(queryForBeanIterator);
            if (transTableData.isEmpty()) {
                resval.add("0.00");
                return resval;
            }
            BigDecimal decimal = new BigDecimal("0.00");
            for (BigDecimal value : transTableData) {
                decimal = decimal.add(value);
            }
            // The mean is rounded HALF_UP to 4 decimal places, and the deviations below are taken
            // from this rounded mean.
            BigDecimal divide = decimal.divide(new BigDecimal(transTableData.size()), 4, RoundingMode.HALF_UP);
            BigDecimal total = new BigDecimal("0.00");
            for (BigDecimal bigDecimal : transTableData) {
                BigDecimal subtract = bigDecimal.subtract(divide);
                total = total.add(subtract.multiply(subtract));
            }
            // Population variance (sum of squared deviations divided by n, rounded to 4 places),
            // then square root: 1, 2, 3, 4 give mean 2.5000, squared deviations totalling 5,
            // variance 1.2500 and a result of about 1.1180.
            double standardDeviation = Math.sqrt(total.divide(new BigDecimal(transTableData.size()), 4, RoundingMode.HALF_UP).doubleValue());
            transTableData.clear();
            resval.add(String.valueOf(Decimal.round(standardDeviation, 4)));
            return resval;
        } finally {
            dbHander.endSession(true);// 结束
            dbHander.close();
        }
    }

    /**
     * 智能分析-数学方法-取得字段数据的总体均方根误差
     * 总体均方根误差 S*S的概算
     *
     * @throws Exception 异常
     */
    public List<String> meanSquareDeviation(String soc_name, String tableName, String columnName, String predicted, CMathBean[] condition) throws Exception {
        checkCondition(condition);
        String sql = genSql(soc_name, tableName, columnName, "", condition);
        List<String> resval = new ArrayList<>();
        log.info("sql={" + sql + "}");
        JDBCBean bean = rCall.createJDBCBean(soc_name);
        DbHander dbHander = rCall.getDbHander(bean);
        Session session = dbHander.getSession();
        try {
            DBIterator<ServiceData> queryForBeanIterator = session.queryForServiceDataIterator(sql);
            List<BigDecimal> transTableData = transTableData(queryForBeanIterator);
            double[] transListToArray = transListToArray(transTableData);
            // predicted must parse as a double; a null or non-numeric value throws here, inside
            // the try, so the session is still ended and closed.
            double predictedValue = Double.parseDouble(predicted);
            double total = 0;
            for (double value : transListToArray) {
                total += (value - predictedValue) * (value - predictedValue);
            }
            // Root of the mean squared difference from the single predicted value, dividing by n:
            // values 2 and 4 with predicted 3 give sqrt((1 + 1) / 2) = 1.0.
            double evaluate = Math.sqrt(total / transListToArray.length);
            resval.add(String.valueOf(Decimal.round(evaluate, 4)));
            return resval;
        } finally {
            dbHander.endSession(true);// 结束
            dbHander.close();
        }
    }


    /**
     * 将数据库取得数据转换成list对象
     * 注意：
     * 转换过程中 把小数据 转换成 BigDeciaml类型
     */
    private List<BigDecimal> transTableData(DBIterator<ServiceData> dbIterator) throws Exception {
        // Every field of every row is read, not only the requested column, so all non-null numeric
        // fields in the result set are pooled into one list in row order.
        ArrayList<BigDecimal> arrayList = new ArrayList<>();
        // j counts only values actually added and is compared with MAX_RECORD after each addition.
        int j = 0;
        for (ServiceData serviceData : dbIterator) {
            String[] keys = serviceData.getKeys();

            for (int i = 0; i < keys.length; i++) {
                Field field = serviceData.getField(keys[i]);
                if (field.getValue() != null) {
                    if (field.isInt()) {
                        // Each supported wrapper type becomes a BigDecimal; doubles and floats go
                        // through new BigDecimal(double), which keeps their exact binary value
                        // rather than their decimal text.
                        arrayList.add(new BigDecimal(((Integer) field.getValue()).intValue()));
                    } else if (field.isDouble()) {
                        arrayList.add(new BigDecimal(((Double) field.getValue()).doubleValue()));
                    } else if (field.isFloat()) {
                        arrayList.add(new BigDecimal(((Float) field.getValue()).floatValue()));
                    } else if (field.isLong()) {
                        arrayList.add(new BigDecimal(((Long) field.getValue()).longValue()));
                    } else if (field.isShort()) {
                        arrayList.add(new BigDecimal(((Short) field.getValue()).shortValue()));
                    } else {
                        // A non-null value of any other type aborts the whole load with this
                        // exception.
                        throw new CorsManagerSystemErrorException("数据库字段非数值类型");
                    }

                    // 只统计非空值
                    if ((++j) >= MAX_RECORD) {
                        throw new CorsManagerSystemErrorException("数据条数超出" + MAX_RECORD);
                    }
                }
            }

        }

        return arrayList;
    }

    /**
     * list<BigDecimal>类型 转换为 double类型
     */
    private double[] transListToArray(List<BigDecimal> li) {
        // Each BigDecimal is narrowed to a double, so digits beyond double precision are lost.
        double dd[] = new double[li.size()];
        for (int i = 0; i < li.size(); i++) {
            dd[i] = li.get(i).doubleValue();
            // Once the last element is copied the input list is cleared, so callers get the values
            // only through the returned array; an empty input yields a zero-length array.
            if (i == li.size() - 1) {
                li.clear();
            }
        }
        return dd;
    }

    /**
     * 根据筛选条件集合生成sql查询语句
     */
    private String genSql(String soc_name, String tableName, String columnName, String func,
                          CMathBean[] condition) {
        // Delegates unchanged to PDMSrv.genSql; func is the aggregate name for sum, avg, min, max
        // and count and an empty string for the other public methods.
        return pdmsvc.genSql(soc_name, tableName, columnName, func, condition);
    }

    /**
     * 处理符合条件的集合数据 ，只取值 存入返回的集合中
     */
    private List<String> addResult(List<ServiceData> res) {
        // Collects, in row order, the strings BeanTool.getSdoForString yields for each row; an
        // empty result yields an empty list.
        List<String> resval = new ArrayList<>();
        if (!Assert.isEmpty(res)) {
            for (ServiceData sdo : res) {
                resval.addAll(BeanTool.getSdoForString(sdo));
            }
        }
        return resval;
    }

    /**
     * 查询数据类型
     */
    private String findDataType(CMathBean[] condition, String column_name) {
        // Returns the data type of the first condition whose column value equals column_name, or
        // an empty string when condition is null, empty or has no match.
        String data_type = "";
        if (condition == null || condition.length == 0) {
            return data_type;
        }

        for (CMathBean cMathBean : condition) {
            if (column_name.equals(cMathBean.getColomn_value())) {
                data_type = cMathBean.getData_type();
                break;
            }
        }

        return data_type;
    }

    /**
     * 条件筛选不支持->比较时，多值比较
     */
    private void checkCondition(CMathBean[] condition) {
        // A condition whose column value splits on ':' into more than one part counts as a
        // multi-value comparison and raises MathNotSupportException; "A1" passes while "A1:A2" is
        // rejected.
        if (Assert.notEmpty(condition)) {
            for (CMathBean con : condition) {
                String[] parts = con.getColomn_value().split(":");
                if (parts.length > 1) {//参数值中有 ： 为数组
                    throw new MathNotSupportException();
                }

            }

        }
    }

}
