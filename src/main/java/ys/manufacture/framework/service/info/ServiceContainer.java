/*
 * Record of one registered service: its id, the class and method names behind it, the IService
 * that invokes it and the action instance. All are set through setters with no checks.
 */
package ys.manufacture.framework.service.info;

import ys.manufacture.framework.service.ActionInst;
import ys.manufacture.framework.service.IService;

/**
 * One registered service: its name, the action instance and the generated IService that calls
 * the action's method.
 */
public class ServiceContainer {

	private String service_id;

	private String class_name;

	private String method_name;

	private IService service;

	/**
	 * Raw type, so one container class can hold actions of any input and output bean types.
	 */
	@SuppressWarnings("rawtypes")
	private ActionInst action;

	public String getService_id() {
		return service_id;
	}

	public void setService_id(String service_id) {
		this.service_id = service_id;
	}

	public String getClass_name() {
		return class_name;
	}

	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}

	public String getMethod_name() {
		return method_name;
	}

	public void setMethod_name(String method_name) {
		this.method_name = method_name;
	}

	public IService getService() {
		return service;
	}

	public void setService(IService service) {
		this.service = service;
	}

	@SuppressWarnings("rawtypes")
	public ActionInst getAction() {
		return action;
	}

	@SuppressWarnings("rawtypes")
	public void setAction(ActionInst action) {
		this.action = action;
	}
}
