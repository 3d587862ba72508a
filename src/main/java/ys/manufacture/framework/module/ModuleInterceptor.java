/*
 * Callback hooks around a module process run. Each hook receives the shared ProcessContext, and
 * the run-, interaction- and message-related hooks also get the stage index. The interface only
 * declares hooks; the calling order is up to the caller.
 */
package ys.manufacture.framework.module;

/**
 * applicationContext的加载前后、ModuleProcessor的运行前后对于multi和single的额外处理，
 * 不保证线程安全的调用(跟方法对应，不同session同时运行)，无需sync
 * Predicator的beforeRun/afterRun都是单一线程的
 *
 */
public interface ModuleInterceptor {
	void beforeStart(ProcessContext context); //数据初始化之后
	void afterEnd(ProcessContext context); //运行之后 clacResult之前
	void beforeRun(ProcessContext context, int stage); //运行之前 execute之后
	void afterRun(ProcessContext context, int stage); //运行之后（）
	void beforeStepinto(ProcessContext context);
	void afterStepinto(ProcessContext context);

	/**
	 * skip is for a whole context and skipStep for the current step; neither takes a stage
	 * argument.
	 */
	void skip(ProcessContext context);
	void skipStep(ProcessContext context);

	void sendInteractCmd(ProcessContext context, int stage);

	void getInteractMsg(ProcessContext context, int stage); //获取交互命令信息
}
