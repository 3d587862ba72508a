package ys.manufacture.framework.controller;

import ys.manufacture.framework.bean.RequestRootInputBean;
import ys.manufacture.framework.bean.RequestRootOutputBean;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.framework.service.RequestBasic;

/**
 * Test action on the RequestBasic base (registered from an SV_SRV row by the test): fails when
 * org_term_no is "fail", else echoes the service name.
 */
public class PipelineRequestAction extends RequestBasic<RequestRootInputBean, RequestRootOutputBean> {

    static volatile String last_srv_name;

    @Override
    protected RequestRootOutputBean runActionBasic(RequestRootInputBean input) {
        if ("fail".equals(input.getOrg_term_no())) {
            throw new CorsManagerSystemErrorException("TEST_ACTION_FAILED", "action failed");
        }
        last_srv_name = input.getOrg_srv_name();
        RequestRootOutputBean out = createOutput();
        out.setMessage_text("done " + input.getOrg_srv_name());
        return out;
    }

    @Override
    public RequestRootInputBean createInput() {
        return new RequestRootInputBean();
    }

    @Override
    public RequestRootOutputBean createOutput() {
        return new RequestRootOutputBean();
    }
}
