/*
 * Builds one single-table SELECT statement from an NTableBean description. createProvider checks
 * the bean and picks a SQL dialect from the JDBC URL. It also maps the table to the alias TAB0 and
 * turns each column into a ProperBean, adding an FXBean when the column names a function.
 * generateSQL joins the select and from fragments from SQLProvider with the where, group by and
 * order by fragments built here, then applies the dialect's paging form when offset and limit
 * allow it. Every fragment method reads the table field, which only createProvider sets, so
 * instances are meant to come from it.
 */
package ys.manufacture.sousa.rdb;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.sousa.designer.sbean.ProperBean;
import ys.manufacture.sousa.rdb.bean.ColumnBean;
import ys.manufacture.sousa.rdb.bean.ConditionBean;
import ys.manufacture.sousa.rdb.bean.FXBean;
import ys.manufacture.sousa.rdb.bean.NColumnBean;
import ys.manufacture.sousa.rdb.bean.NConditionBean;
import ys.manufacture.sousa.rdb.bean.NGConditionBean;
import ys.manufacture.sousa.rdb.bean.NTableBean;
import ys.manufacture.sousa.rdb.dialect.Dialect;

public class NSQLProvider extends SQLProvider {

    /**
     * The query description; it is read by every fragment builder and by the paging step in
     * generateSQL.
     */
    private NTableBean table;
    private Log logger = LogFactory.getLog();


    /**
     * Builds a sample query with two columns, grouping, ordering, offset 0 and limit 10, plus two
     * AND-joined conditions where the second wraps a column in a function call. It then prints the
     * generated SQL.
     */
    public static void main(String[] args) {
        NTableBean bean = new NTableBean();
        NColumnBean col1 = new NColumnBean();
        col1.setColumn_name("cldb.rs_res.rs_code");
        col1.setData_type("char");
        NColumnBean col2 = new NColumnBean();
        col2.setFx_name("max");
        col2.setFx_params(new String[]{"BL_RS_CODE"});
        col2.setColumn_name("wodeName");
        List<NColumnBean> lst = new ArrayList<>();
        lst.add(col1);
        lst.add(col2);
        bean.setTable_name("cldb.rs_res");
        bean.setColumn_list(lst);
        bean.setGroup_col(Arrays.asList("cldb.rs_res.BL_RS_CODE", "cldb.rs_res.rs_code"));
        bean.setOrder_col(Arrays.asList("cldb.rs_res.BL_RS_CODE", "cldb.rs_res.rs_code"));
        bean.setLimit(10);
        bean.setOffset(0);

        List<NGConditionBean> condition_list = new ArrayList<>();
        NGConditionBean ngConditionBean = new NGConditionBean();
        ngConditionBean.setLogic_operator(" and ");
        NConditionBean ncondition = new NGConditionBean();
        ncondition.setColumn_name(" were1");
        ncondition.setOperator(" > ");
        ncondition.setValue(" wereVal");
        ngConditionBean.setNcondition(ncondition);

        NGConditionBean ngConditionBean2 = new NGConditionBean();
        ngConditionBean2.setLogic_operator(" and ");
        NConditionBean ncondition2 = new NGConditionBean();
        ncondition2.setColumn_name("");
        ncondition2.setFx_name("format");
        ncondition2.setFx_params(new String[]{"were2", "'yyyyMMdd'"});
        ncondition2.setOperator(" > ");
        ncondition2.setValue(" wereVal2");
        ngConditionBean2.setNcondition(ncondition2);

        condition_list.add(ngConditionBean);
        condition_list.add(ngConditionBean2);

        bean.setCondition_list(condition_list);
        NSQLProvider sql = NSQLProvider.createProvider("jdbc:mysql://203.0.113.10:3506/cldb?", bean, false);
        System.out.println(sql.generateSQL());
    }

    /**
     * Does the same work as the two-argument factory, then stores the addition_column flag on the
     * new provider.
     */
    public static NSQLProvider createProvider(String url, NTableBean table, boolean addition_column) {
        NSQLProvider provider = createProvider(url, table);
        provider.addition_column = addition_column;
        return provider;
    }

    public static NSQLProvider createProvider(String url, NTableBean table) {
        // Rejects an empty URL, a missing table, a blank table name or an empty column list before
        // any state is built.
        Assert.assertNotEmpty(url, "URL");
        Assert.assertNotEmpty(table, "TABLE");
        Assert.assertNotEmpty(table.getTable_name(), "TABLE_NAME");
        Assert.assertNotEmpty(table.getColumn_list(), "TABLE_COLUMN");
        NSQLProvider provider = new NSQLProvider();
        provider.table = table;
        provider.url = url;
        // The dialect has to be set here because generateSQL later asks it whether paging is
        // supported.
        provider.setDialectFromUrl(url);
        // The trimmed name is used as the key, so a table name with surrounding spaces still maps
        // to TAB0.
        provider.tb_as_name.put(table.getTable_name().trim(), "TAB0");
        provider.tables_name = new String[]{table.getTable_name()};
        List<NColumnBean> lstclm = table.getColumn_list();
        List<ProperBean> pros = new ArrayList<>();
        for (NColumnBean ncol : lstclm) {
            ColumnBean col = new ColumnBean();
            col.setColumn_name(ncol.getColumn_name());
            col.setColumn_comment(ncol.getColumn_comment());
            col.setData_type(ncol.getData_type());
            col.setPrimary_key(ncol.isPrimary_key());
            ProperBean pro = new ProperBean();
            // Only a column with a non-empty function name gets an FXBean; every other column
            // stays a plain column reference.
            if (!Assert.isEmpty(ncol.getFx_name())) {
                FXBean fx = toFxBean(ncol);
                pro.setFx(fx);
            }
            // The property name comes from the column name through the base class's
            // getSimpleColName.
            pro.setPro_name(provider.getSimpleColName(col.getColumn_name()));
            pro.setTable_column(col);
            pros.add(pro);
        }
        // The pros array keeps the same order as the bean's column list.
        provider.pros = pros.toArray(new ProperBean[0]);
        return provider;
    }

    /**
     * Copies the column name as the property name, along with the function name and its
     * parameters. genWherePart also passes NConditionBean here, which compiles only because it is
     * an NColumnBean subtype.
     */
    @NotNull
    private static FXBean toFxBean(NColumnBean ncol) {
        FXBean fx = new FXBean();
        fx.setPro_name(ncol.getColumn_name());
        fx.setFx_name(ncol.getFx_name());
        fx.setParams(ncol.getFx_params());
        return fx;
    }

    public String generateSQL() {
        // The group and order fragments carry their own leading space. When conditions, grouping
        // and ordering are all absent, the result is the select and from parts followed by two
        // trailing spaces.
        String sql = getSelectPart() + " " + getFromPart() + " " + getWherePart() + " " + getGroupPart() + getOrderByPart();
        logger.info("generator sql = [{}]", sql);
        Dialect dialect = getDialect();
        if (dialect.supportsLimit()) {
            int offset = table.getOffset();
            int limit = table.getLimit();
            // Paging is applied only when both values are zero or more. For example, offset 0 with
            // limit 10 is wrapped, while -1 in either value leaves the query unpaged.
            if (offset > -1 && limit > -1) {
                sql = dialect.getLimitString(sql, offset, limit);
            }
        } else {
            // The query is still returned, just without offset and limit.
            logger.warn("dialect = [{}] paged queries not supported", dialect);
        }
        return sql;
    }

    /**
     * Joins the group columns with commas after passing each through formatColumn, so two columns
     * give " group by X,Y". A null or empty list gives "".
     */
    private String getGroupPart() {
        if (Assert.isEmpty(table.getGroup_col())) {
            return "";
        }
        List<String> lst = table.getGroup_col();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        sb.append(" group by ");
        boolean has_gp = false;
        for (String col : lst) {
            has_gp = true;
            if (i++ > 0) {
                sb.append(",");
            }
            sb.append(formatColumn(col));
        }
        String sql = sb.toString();
        return has_gp ? sql : "";
    }

    /**
     * Builds the clause the same way as the group part and adds no sort direction.
     */
    private String getOrderByPart() {
        if (Assert.isEmpty(table.getOrder_col())) {
            return "";
        }
        List<String> lst = table.getOrder_col();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        sb.append(" order by ");
        boolean has_ord = false;
        for (String col : lst) {
            has_ord = true;
            if (i++ > 0) {
                sb.append(",");
            }
            sb.append(formatColumn(col));
        }
        return has_ord ? sb.toString() : "";
    }

    /**
     * Wraps each condition in parentheses and ignores the first condition's logic operator; each
     * later condition is preceded by its own operator. Two conditions joined with " and " give
     * "where  (c1)  and  (c2) ".
     */
    private String getWherePart() {
        if (Assert.isEmpty(table.getCondition_list())) {
            return "";
        }
        boolean has_cnd = false;
        StringBuilder sb = new StringBuilder();
        sb.append("where").append(" ");
        List<NGConditionBean> lst_cnd = table.getCondition_list();
        int i = 0;
        for (NGConditionBean gcd : lst_cnd) {
            NConditionBean ncd = gcd.getNcondition();
            String csql = genWherePart(ncd);
            if (i++ > 0) {
                sb.append(gcd.getLogic_operator());
            }
            sb.append(" ");
            sb.append("(");
            sb.append(csql);
            sb.append(")");
            sb.append(" ");
            has_cnd = true;
        }
        String sql = sb.toString();
        return has_cnd ? sql : "";
    }

    /**
     * Maps a condition onto a ConditionBean, with the column as param1, the value as param2 and
     * the data type as param2's type. It then renders the bean through the base class as a
     * one-element array.
     */
    private String genWherePart(NConditionBean ncbean) {
        ConditionBean cnd = new ConditionBean();
        cnd.setParam1(ncbean.getColumn_name());
        cnd.setParam2(ncbean.getValue());
        cnd.setOperator(ncbean.getOperator());
        cnd.setParam2_dtype(ncbean.getData_type());
        // Unlike the column mapping in createProvider, an FXBean is attached here even when no
        // function name is set.
        cnd.setFx(toFxBean(ncbean));
        return getWhereBycndPart(new ConditionBean[]{cnd});
    }

}
