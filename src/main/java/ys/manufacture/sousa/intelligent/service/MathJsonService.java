/*
 * Validates a statistics request, sends it by method_name to the matching MathService call and
 * returns that call's result strings as an array. The five aggregate names (sum, avg, min, max,
 * count) call straight through, so their exceptions reach the caller unchanged. The six statistics
 * computed in Java (pow, midValue, majorityValue, product, standardDeviation, meanSquareDeviation)
 * are wrapped: any failure is logged at debug level and rethrown as
 * CorsManagerSystemErrorException carrying only the service method's name. An unrecognised
 * method_name yields an empty array rather than an error.
 */
package ys.manufacture.sousa.intelligent.service;

import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.sousa.intelligent.bean.CMathBean;

/**
 * Keeps no per-request state; each call works only on its arguments and the injected MathService.
 */
public class MathJsonService {
    private final static Log log = LogFactory.getLog();
    /**
     * Injected service that has the SQL built, runs it against the named data source and computes
     * each statistic; every branch below delegates to it.
     */
    @Inject
    private MathService mathService;

    /**
     * 智能分析-数学方法-根据传递参数 调用数学方法
     */
    @RequestMapping("math")
    public String[] math(String data_source_name, String method_name, String table_name, String column_name, CMathBean[] condition, String predicted) {
        /*
         * data_source_name 数据源编码
         * table_name       表名
         * column_name      字段名
         * method_name      方法名 取值范围：sum，avg，min，max， count，pow，midValue，majorityValue，product， standardDeviation，meanSquareDeviation
         * condition        筛选条件集合 例：condition[0]='商品名称:<:300'  condition[1]='商品组别:=:1101002010' condition[2]='订单号:=:2011S100350:&:订单类型:=:1101001' condition[3]='订单号:=:2011S100350'
         *                  condition[0]为 字段:运算符:值  condition[1]为 字段:运算符:值 带 条件关系 :&:或者不带 condition[2]为 字段:运算符:值 :&: 字段:运算符:值   condition[3]为 字段:运算符:值 :&: 字段:运算符:值 不带 条件关系 :|:
         * predicted        预测值
         */
        Assert.assertNotEmpty(data_source_name, "data_source_name");
        // Only the four identifiers are checked before dispatch; predicted is read only by the
        // meanSquareDeviation branch.
        Assert.assertNotEmpty(method_name, "method_name");
        Assert.assertNotEmpty(table_name, "table_name");
        Assert.assertNotEmpty(column_name, "column_name");

        // Starts as an empty array so that a method_name matching no case returns zero results
        // instead of null.
        String[] values = new String[0];
        switch (method_name) {
            // sum, avg, min, max and count take the aggregate path in MathService, where the
            // function name goes into the SQL; nothing here catches their exceptions.
            case "sum":
                List<String> sums = mathService.sum(data_source_name, table_name, column_name, condition);
                log.info("调用函数mathService.sum返回结果={" + sums + "}");
                // The target array is sized to the list, so toArray fills it in place; a one-entry
                // list ["150"] becomes {"150"}.
                values = sums.toArray(new String[sums.size()]);
                break;
            case "avg":
                List<String> avgs = mathService.avg(data_source_name, table_name, column_name, condition);
                log.info("调用函数mathService.avg返回结果={" + avgs + "}");
                values = avgs.toArray(new String[avgs.size()]);
                break;
            case "min":
                List<String> min = mathService.min(data_source_name, table_name, column_name, condition);
                log.info("调用函数mathService.min返回结果={" + min + "}");
                values = min.toArray(new String[min.size()]);
                break;
            case "max":
                List<String> max = mathService.max(data_source_name, table_name, column_name, condition);
                log.info("调用函数mathService.max返回结果={" + max + "}");
                values = max.toArray(new String[max.size()]);
                break;
            case "count":
                List<String> count = mathService.count(data_source_name, table_name, column_name, condition);
                log.info("调用函数mathService.count返回结果={" + count + "}");
                values = count.toArray(new String[count.size()]);
                break;
            // The pow option is served by MathService.geometricMean, which rejects multi-value
            // conditions, loads the non-null values and returns their geometric mean passed
            // through Decimal.round with 4 places.
            case "pow":
                List<String> pow = new ArrayList<>();
                try {
                    pow.addAll(mathService.geometricMean(data_source_name, table_name, column_name, condition));
                } catch (Exception e) {
                    // The stack trace is logged only at debug level; the rethrown exception keeps
                    // just the method name.
                    log.debug("mathService.geometricMean异常=[{}]", StringUtil.execptionToStr(e));
                    throw new CorsManagerSystemErrorException("mathService.geometricMean异常");
                }
                log.info("调用函数mathService.pow返回结果={" + pow + "}");
                values = pow.toArray(new String[pow.size()]);
                break;
            // midValue maps to MathService.median, whose result is String.valueOf of a double, not
            // rounded.
            case "midValue":
                List<String> midValue = new ArrayList<>();
                try {
                    midValue.addAll(mathService.median(data_source_name, table_name, column_name, condition));
                } catch (Exception e) {
                    log.debug("mathService.median异常=[{}]", e);
                    throw new CorsManagerSystemErrorException("mathService.median异常");
                }
                log.info("调用函数mathService.midValue返回结果={" + midValue + "}");
                values = midValue.toArray(new String[midValue.size()]);
                break;
            // majorityValue yields a single string listing every most frequent value, separated by
            // ", ".
            case "majorityValue":
                List<String> majorityValue = new ArrayList<>();
                try {
                    majorityValue.addAll(mathService.majorityValue(data_source_name, table_name, column_name, condition));
                } catch (Exception e) {
                    log.debug("mathService.majorityValue异常=[{}]", e);
                    throw new CorsManagerSystemErrorException("mathService.majorityValue异常");
                }
                log.info("调用函数mathService.majorityValue返回结果={" + majorityValue + "}");
                values = majorityValue.toArray(new String[majorityValue.size()]);
                break;
            // product multiplies all loaded values together in double arithmetic.
            case "product":
                List<String> product = new ArrayList<>();
                try {
                    product.addAll(mathService.product(data_source_name, table_name, column_name, condition));
                } catch (Exception e) {
                    log.debug("mathService.product异常=[{}]", e);
                    throw new CorsManagerSystemErrorException("mathService.product异常");
                }
                log.info("调用函数mathService.product返回结果={" + product + "}");
                values = product.toArray(new String[product.size()]);
                break;
            // standardDeviation is the population form, dividing by the value count, computed with
            // BigDecimal in the service.
            case "standardDeviation":
                List<String> standardDeviation = new ArrayList<>();
                try {
                    standardDeviation.addAll(mathService.standardDeviation(data_source_name, table_name, column_name, condition));
                } catch (Exception e) {
                    log.debug("mathService.standardDeviation异常=[{}]", e);
                    throw new CorsManagerSystemErrorException("mathService.standardDeviation异常");
                }
                log.info("调用函数mathService.standardDeviation返回结果={" + standardDeviation + "}");
                values = standardDeviation.toArray(new String[standardDeviation.size()]);
                break;
            case "meanSquareDeviation":// 总体均方根误差 S*S的概算
                Assert.notEmpty(predicted);
                List<String> meanSquareDeviation = new ArrayList<>();
                try {
                    // Unlike the other calls, predicted is passed before condition; the service
                    // parses it with Double.parseDouble, so a null or non-numeric value surfaces
                    // here as the wrapped CorsManagerSystemErrorException.
                    meanSquareDeviation.addAll(mathService.meanSquareDeviation(data_source_name, table_name, column_name, predicted, condition));
                } catch (Exception e) {
                    log.debug("mathService.meanSquareDeviation异常=[{}]", e);
                    throw new CorsManagerSystemErrorException("mathService.meanSquareDeviation异常");
                }
                log.info("调用函数mathService.meanSquareDeviation返回结果={" + meanSquareDeviation + "}");
                values = meanSquareDeviation.toArray(new String[meanSquareDeviation.size()]);
                break;
            // Unknown names fall through with the empty array set above.
            default:
                break;
        }
        return values;
    }
}
