/*
 * Scores search keys and algorithms. isTooLowHostRate flags a key whose share of hits is small or
 * whose last use is long past. Both getRate overloads delegate to one private sum of an activity
 * bonus, a capped usage term and a capped adjustment.
 */
package ys.manufacture.sousa.browser.service;

import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.util.Decimal;
import com.wk.util.JaDateTime;

import ys.manufacture.framework.common.cm.service.CommonService;
import ys.manufacture.sousa.browser.dao.SaSearchHostDaoService;
import ys.manufacture.sousa.browser.enu.ACTIV_COL;
import ys.manufacture.sousa.browser.info.SaSearchHostInfo;

public class SearchEvaluateModlSrv {
    private final static Log logger = LogFactory.getLog();
    @Inject
    private SaSearchHostDaoService svc;
    @Inject
    private CommonService cmsvc;
    /**
     * 使用频次的权重
     */
    private static final double MAX_SEARCH_WEIGHT = 0.8;
    /**
     * 活跃度因子
     */
    private static final double ACTIVE_WEIGHT = 0.1;
    /**
     * 最大使用频次
     */
    private static final long MAX_SEARCH = 1000L;
    /**
     * 调节因子的权重
     */
    private static final double MAX_ADJUST = 0.1;

    /**
     * Rate is this entry's host_num over the total for its search key, rounded to two places; e.g.
     * 20 of 100 gives 0.2, below 0.3, so the result is true. An interval of more than 30 days also
     * gives true.
     */
    public boolean isTooLowHostRate(SaSearchHostInfo info) {
        long all_host_num = svc.getHostNumByKey(info.getSearch_key());
        double rate = Decimal.round((double) info.getHost_num()/all_host_num, 2);
        JaDateTime curtm = cmsvc.getCurrentDateTime();
        int intv_date = JaDateTime.getIntervalDays(curtm, info.getLast_time());
        logger.debug("unuse interval =[{}] host rate =[{}]", intv_date, rate);
        if (intv_date >30 || rate<0.3)
            return true;
        return false;
    }

    public double getRate(ACTIV_COL active, long search_num, double adjust) {
        return calculateHitRate(active, search_num, adjust);
    }

    public double getRate() {
        // Default for a fresh entry: LRRELEVANT adds 0, one search gives 0.001, the adjustment is
        // 0.1, so the rate is 0.101.
        return calculateHitRate(ACTIV_COL.LRRELEVANT, 1, MAX_ADJUST);
    }

    /**
     * x is 0.1 only for ACTIVE, y is min(search_num, 1000)/1000 capped at 0.8, and z is adjust
     * capped at 0.1, so the sum never exceeds 1.0. E.g. ACTIVE, 500 searches and adjust 0.05 give
     * 0.1 + 0.5 + 0.05 = 0.65.
     */
    private double calculateHitRate(ACTIV_COL active, long search_num, double adjust) {
        double x = 0.0;
        if (active == ACTIV_COL.ACTIVE) {
            x = ACTIVE_WEIGHT;
        }
        double z = Math.min(adjust, MAX_ADJUST);
        double ty = (double) Math.min(search_num, MAX_SEARCH);
        double tz = Decimal.divide(ty, (double) MAX_SEARCH, 3);
        double y = Math.min(tz, MAX_SEARCH_WEIGHT);
        return Decimal.round(x + y + z, 3);
    }

}
