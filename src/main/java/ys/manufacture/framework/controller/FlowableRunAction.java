/*
 * Base for actions that run a registered service: runService looks the id up in ServiceRegistry
 * and executes that entry's service and action on the request bean through a
 * SessionActionHandlerImpl, logging start and end with the application number.
 */
package ys.manufacture.framework.controller;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import ys.manufacture.framework.handler.SessionActionHandlerImpl;
import ys.manufacture.framework.service.ServiceRegistry;
import ys.manufacture.framework.service.info.ServiceContainer;

public abstract class FlowableRunAction {
    private static final Log logger = LogFactory.getLog();

    protected void runService(String service_id, Object req_bean
            , String application_no){
        logger.info("begin execute service [{}] -- application [{}]"
                , service_id, application_no);
        ServiceContainer bean=ServiceRegistry.getService(service_id);
        // The end line is logged only if execute returns normally.
        new SessionActionHandlerImpl(bean.getService(),bean.getAction(),req_bean).execute();
        logger.info("end execute service [{}] -- application [{}]"
                , service_id, application_no);
    }
}
