/*
 * Declares the remote call that sends an AppBean to the app service's api/sendTaskMessage endpoint
 * and returns its String reply.
 */
package ys.manufacture.framework.remote.hp.service;

import com.wk.lang.Remote;
import com.wk.lang.RemoteService;

import ys.manufacture.framework.remote.hp.bean.AppBean;

@Remote("app")
public interface AppRequestService {
    
    @RemoteService("api/sendTaskMessage")
    public String sendTaskMessage(AppBean appBean);

}
