/*
 * Base class for view actions that gives each hook overridden here an empty default. The input,
 * state, privilege, log and output hooks do nothing, the isChk, isAuth and isLocAuth predicates
 * return false, and doAction and getLogTxt return null, so a subclass overrides only the hooks it
 * needs.
 */
package ys.manufacture.framework.service;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.framework.bean.ActionRootOutputBean;

public abstract class IViewActionBasic<IN extends ActionRootInputBean, OUT extends ActionRootOutputBean>
        extends ActionBasic<IN, OUT> {

    @Override
    protected void chkInput(IN input) {

    }

    @Override
    protected void genWorkSeq(IN input) {

    }

    @Override
    protected void addLog(IN input) {

    }

    @Override
    protected void dataSourceLoad(IN input) {

    }

    @Override
    protected void chkTerm(IN input) {

    }

    @Override
    protected void chkState(IN input) {

    }

    @Override
    protected void chkDeptPriv(IN input) {

    }

    @Override
    protected void chkUserPriv(IN input) {

    }

    @Override
    protected void setUpOutput(OUT output, IN input) {

    }

    @Override
    protected OUT doAction(IN input) {
        return null;
    }

    @Override
    protected String getLogTxt(IN input) {
        return null;
    }

    @Override
    protected boolean isChk(IN input) {
        return false;
    }

    @Override
    protected boolean isAuth(IN input) {
        return false;
    }

    @Override
    protected boolean isLocAuth(IN input) {
        return false;
    }

}
