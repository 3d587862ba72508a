/*
 * A batch task whose execute only prints a test line to standard output.
 */
package ys.manufacture.framework.batch;

import com.wk.db.DBTask;

/**
 * 批模块主实例类
 */
public class MainController extends DBTask{

	@Override
	public void execute() {
		System.out.println("test task job ");

	}

}
