/*
 * Runs a request action behind a channel check: run requires an originating channel code, loads
 * that channel's record through ChChannelService and then calls the subclass's runActionBasic. For
 * the PCWEB channel type the action runs with no guard, so any exception reaches the caller. For
 * any other channel type, exceptions are caught, the CommonService session is rolled back and
 * resumed, and a new output is returned with request_state false plus an error code and text, so
 * the caller gets a result instead of an exception.
 */
package ys.manufacture.framework.service;

import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import org.apache.commons.lang.exception.ExceptionUtils;

import ys.manufacture.framework.bean.RequestRootInputBean;
import ys.manufacture.framework.bean.RequestRootOutputBean;
import ys.manufacture.framework.common.cm.service.CommonService;
import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.CHANNEL_TYPE;
import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.exc.RuntimeBussinessException;
import ys.manufacture.framework.system.ch.info.ChChannelInfo;
import ys.manufacture.framework.system.ch.service.ChChannelService;

public abstract class RequestBasic<RIN extends RequestRootInputBean, ROUT extends RequestRootOutputBean>

        implements ActionInst<RIN, ROUT> {

    @Inject
    private CommonService        cmsrv;

    @Inject
    private ChChannelService chsvc;

    private final static Log logger = LogFactory.getLog();

    public ROUT run(RIN input) {
        logger.info("------RequestAction begin------");

        Assert.assertNotEmpty(
            input.getOrg_channel_code(), "发起渠道");

        ROUT output = (ROUT) createOutput();

        //查询渠道信息
        ChChannelInfo chInfo = chsvc.getInfoByKey(
            input.getOrg_channel_code());

        // An unknown channel code fails with RecordNotFoundException, carrying the table
        // description and the code as scenes, before the action runs.
        if (Assert.isEmpty(chInfo)) {
            throw new RecordNotFoundException().addScene(
                "TABLE", "渠道定义表").addScene(
                    "FIELD", input.getOrg_channel_code());
        }

        if (chInfo.getChannel_type() == CHANNEL_TYPE.PCWEB) {
            logger.info(
                "------WebChannelRequest channel_code=[{}]------",
                input.getOrg_channel_code());
            output = runActionBasic(input);
            // Success is flagged on the output that runActionBasic returned, so that output must
            // be non-null here and in the other branch.
            output.setRequest_state(true);
            logger.debug("------WebChannelRequest end------");

        } else {
            logger.info(
                "------OtherChannelRequest channel_code=[{}]------",
                input.getOrg_channel_code());
            try {
                output = runActionBasic(input);
                output.setRequest_state(true);
                logger.debug("------RequestAction success------");

            } catch (RuntimeBussinessException e) {

                // RuntimeBussinessException is caught before the generic Exception branch, so
                // business errors keep their own error code and message in the output.
                logger.debug(
                    "------RequestAction RuntimeException------");
                //1,回滚
                cmsrv.getSession().rollbackAndResume();

                //2,创建输出对象
                output = (ROUT) createOutput();
                output.setRequest_state(false);
                output.setMessage_code(e.getErrorCode());
                output.setMessage_text(e.getMessage());

            } catch (Exception e) {

                // Any other exception is logged at warn level with its full stack trace and
                // reported under one fixed code and text.
                logger.debug(
                    "------RequestAction Exception------");
                logger.warn("Exectpion=[{}]\nTrace=[\n{}]",
                    e.toString(),
                    ExceptionUtils.getStackTrace(
                        e));
                //1,回滚
                cmsrv.getSession().rollbackAndResume();

                //2,创建输出对象
                output = (ROUT) createOutput();
                output.setRequest_state(false);
                output.setMessage_code(
                    "APP_CORS_MANAGER_SYSTEM_ERROR");
                output.setMessage_text("系统错误");

            }
        }

        logger.info("------RequestAction end------");
        return output;
    }

    protected abstract ROUT runActionBasic(RIN input);
}
