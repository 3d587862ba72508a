package ys.manufacture.framework.module.service;

/**
 * 公用组件(版本管理组件,编译配置组件等)的功能实现
 */
public class CompCommonService {
	
}
