package ys.manufacture.framework.batch;

import com.wk.Controller;
import com.wk.db.DBTask;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.Properties;

import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;
import org.springframework.stereotype.Component;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.CfgTool;

/**
 * 批任务启动
 * Each cms.properties key batch.cron.<task class> with a cron (second minute hour day month
 * weekday) runs that DBTask, made by the injector, on its period; an empty cron leaves it off.
 * main runs one task once: java ... ys.manufacture.framework.batch.BatchTaskStarter <task class>
 */
@Component
public class BatchTaskStarter implements SchedulingConfigurer {

	public static final String CRON_PREFIX = "batch.cron.";

	private static final Log logger = LogFactory.getLog();

	@Override
	public void configureTasks(ScheduledTaskRegistrar registrar) {
		Properties pro = CfgTool.getProperties();
		for (String key : pro.stringPropertyNames()) {
			String cron = pro.getProperty(key).trim();
			if (!key.startsWith(CRON_PREFIX) || Assert.isEmpty(cron)) {
				continue;
			}
			String class_name = key.substring(CRON_PREFIX.length());
			logger.info("批任务[{}]周期[{}]", class_name, cron);
			registrar.addCronTask(getTask(class_name), cron);
		}
	}

	public static DBTask getTask(String class_name) {
		return (DBTask) Controller.getInstance().getInjector().getBean(BeanTool.getClazzByClassName(class_name));
	}

	public static void main(String[] args) {
		getTask(args[0]).run();
	}
}
