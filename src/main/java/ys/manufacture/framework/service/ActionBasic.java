package ys.manufacture.framework.service;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 * Template of an action: run checks the input, the terminal, the state and the privileges,
 * then does the action and logs it. Subclasses fill in the steps.
 */
public abstract class ActionBasic<IN extends ActionRootInputBean, OUT extends ActionRootOutputBean>
        implements ActionInst<IN, OUT> {

    public OUT run(IN input) {
        chkInput(input);
        dataSourceLoad(input);
        chkTerm(input);
        chkState(input);
        chkDeptPriv(input);
        chkUserPriv(input);
        genWorkSeq(input);
        OUT output = doAction(input);
        setUpOutput(output, input);
        addLog(input);
        return output;
    }

    protected abstract void chkInput(IN input);

    protected abstract void genWorkSeq(IN input);

    protected abstract void addLog(IN input);

    protected abstract void dataSourceLoad(IN input);

    protected abstract void chkTerm(IN input);

    protected abstract void chkState(IN input);

    protected abstract void chkDeptPriv(IN input);

    protected abstract void chkUserPriv(IN input);

    protected abstract void setUpOutput(OUT output, IN input);

    protected abstract OUT doAction(IN input);

    protected abstract String getLogTxt(IN input);

    /**
     * Whether the action needs a check (复核) before it takes effect.
     */
    protected abstract boolean isChk(IN input);

    /**
     * Whether the action needs an authorisation (授权) before it takes effect.
     */
    protected abstract boolean isAuth(IN input);

    /**
     * Whether the authorisation is given on the spot (本地授权).
     */
    protected abstract boolean isLocAuth(IN input);
}
