/*
 * Builds a series of values by adding randomly chosen offsets from a fixed pool to a base value,
 * then reports the averages of the offsets and of the results. The constructor fills pool, and
 * getFlowDate fills rates, datas and length, which both average methods read. So getFlowDate must
 * run first, and each later call overwrites the state that the averages use.
 */
package ys.manufacture.sousa.intelligent.sbean;

import com.wk.util.Decimal;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.HashSet;
import java.util.Set;

import ys.manufacture.framework.exc.RuntimeBussinessException;

public class FlowBean {

    private double[] pool;
    private double[] datas;
    private double[] rates;
    private int length;

    /**
     * Splits the text on commas and parses each token with Double.valueOf, so "0.5,-1.2,2" gives
     * {0.5, -1.2, 2.0} and a non-numeric token throws NumberFormatException.
     */
    public FlowBean(String pool) {
        String[] group = pool.split(",");
        this.pool = new double[group.length];
        for (int i = 0; i < group.length; i++) {
            this.pool[i] = Double.valueOf(group[i]);
        }
    }

    /**
     * Each entry uses a different pool index. With basic 80, pool {0.5, -1.2, 2.0} and length 2,
     * drawing indexes 0 and 2 yields 80.5 and 82.0, with 0.5 and 2.0 recorded as rates.
     */
    public double[] getFlowDate(double basic, int length) {
        if (pool == null || pool.length == 0) {
            throw new RuntimeBussinessException("");
        }

        Integer[] indexs = indexs(length, pool.length);
        BigDecimal basicAutal = new BigDecimal(basic);
        // A zero base returns early with all zeros and leaves rates, datas and length as an
        // earlier call set them, so the averages then still describe that earlier series.
        if (basicAutal.compareTo(BigDecimal.ZERO) == 0) {
            double[] zero = new double[length];
            for (int i = 0; i < length; i++) {
                zero[i] = 0;
            }
            return zero;
        }

        double[] flows = new double[length];
        datas = new double[length];
        rates = new double[length];
        for (int i = 0; i < length; i++) {
            double bingo = pool[indexs[i]];
            BigDecimal result = basicAutal.add(new BigDecimal(bingo));
            // The exact sum is passed to Decimal.round with 2 before it is stored.
            flows[i] = Decimal.round(result.doubleValue(), 2);
            rates[i] = bingo;
        }

        this.length = length;
        datas = flows;
        return flows;
    }

    public double getAvgRate() {
        BigDecimal sum = new BigDecimal(BigInteger.ZERO);
        for (int i = 0; i < rates.length; i++) {
            sum = sum.add(new BigDecimal(rates[i]));
        }

        // Averages the offsets over length, to two decimal places with HALF_UP: for the offsets
        // 0.5 and 2.0 this gives 2.5 / 2 = 1.25.
        return sum.divide(new BigDecimal(length), 2, RoundingMode.HALF_UP).doubleValue();
    }

    public double getAvgXl() {
        BigDecimal sum = new BigDecimal(BigInteger.ZERO);
        for (int i = 0; i < datas.length; i++) {
            sum = sum.add(new BigDecimal(datas[i]));
        }

        // Averages the stored series the same way: 80.5 and 82.0 give 162.5 / 2 = 81.25.
        return sum.divide(new BigDecimal(length), 2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Redraws a random index in [0, max) until the set accepts it, so the returned indexes are
     * distinct, and their order follows HashSet iteration rather than the order of the draws.
     */
    private Integer[] indexs(int count, int max) {
        Set<Integer> set = new HashSet<Integer>();
        for (int i = 0; i < count; i++) {
            while (true) {
                int rd = (int) (Math.random() * max);
                if (set.add(rd)) {
                    break;
                }
            }
        }

        return set.toArray(new Integer[0]);
    }

}
