/*
 * Each test starts an AgentServer on the port from AgentCommonTool.getPort, sends the same
 * DTClient call, and closes the server socket in finally. The bean from BeanTool refuses the call
 * with error code LICENSE_EXPIRED!!!. The anonymous subclass replaces runService with a direct
 * DBActionHandlerImpl run of the container's service and action, so the call reaches
 * sa_ViewEnumAction_getEnumList and returns the CMD_STATUS list.
 */
package ys.manufacture.framework.remote.tcp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.ServerSocket;

import org.junit.Test;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.bean.ViewEnumOutputBean;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.framework.handler.DBActionHandlerImpl;
import ys.manufacture.framework.remote.agent.service.AgentServer;
import ys.manufacture.framework.remote.agent.util.AgentCommonTool;
import ys.manufacture.framework.remote.tcp.bean.TcpInputBean;
import ys.manufacture.framework.service.info.ServiceContainer;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.sousa.designer.service.DTClient;

/**
 * A DTClient call goes over TCP to the agent, whose AgentBaseActor runs the registered
 * service sa_ViewEnumAction_getEnumList of the started application once the licence check lets it.
 */
public class TcpCallRemoteServiceTest extends AppTestBase {

    /**
     * Adds class_name to the TcpInputBean fields; the enum class named there is the one whose
     * entries come back.
     */
    public static class EnumListInput extends TcpInputBean {
        private String class_name;

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }
    }

    /**
     * Builds the target from address, port and bk_timeout 10000; service_id selects which
     * registered service the agent runs.
     */
    private static ViewEnumOutputBean call(int port) {
        DtSourceInfo kgb = new DtSourceInfo();
        kgb.setSoc_ip("127.0.0.1");
        kgb.setSoc_port(port);
        kgb.setBk_timeout(10000);
        EnumListInput input = new EnumListInput();
        input.setService_id("sa_ViewEnumAction_getEnumList");
        input.setClass_name("ys.manufacture.framework.enu.CMD_STATUS");
        return new DTClient().remoteCall(kgb, input, new ViewEnumOutputBean());
    }

    @Test
    public void theLicenceCheckRefusesTheCall() throws Exception {
        int port = AgentCommonTool.getPort();
        ServerSocket server = BeanTool.getBeanByClzz(AgentServer.class).start(port);
        try {
            // Reaching fail means the call went through, which this test must not allow.
            call(port);
            fail("the licence check must refuse");
        } catch (CorsManagerSystemErrorException e) {
            assertEquals("LICENSE_EXPIRED!!!", e.getErrorCode());
        } finally {
            server.close();
        }
    }

    /**
     * What the agent does after the licence check.
     */
    @Test
    public void requestReachesRegisteredServiceBehindTheCheck() throws Exception {
        int port = AgentCommonTool.getPort();
        ServerSocket server = new AgentServer() {
            @Override
            protected Object runService(ServiceContainer container, Object input) {
                // The handler's result is returned as the service output, which DTClient reads
                // into the ViewEnumOutputBean.
                return new DBActionHandlerImpl(container.getService(), container.getAction(), input).execute();
            }
        }.start(port);
        try {
            ViewEnumOutputBean output = call(port);
            // The reply lists 4 entries, the first named SUCCEED.
            assertEquals(4, output.getEnum_list().size());
            assertEquals("SUCCEED", output.getEnum_list().get(0).getName());
        } finally {
            server.close();
        }
    }
}
