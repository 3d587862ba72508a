/*
 * Spring component with scheduling enabled that holds an injected TestSaSearchAlgo2Dao mapper;
 * reportCurrentByCron prints that mapper reference, showing which instance was injected.
 */
package ys.manufacture.sample;

import java.text.SimpleDateFormat;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.stereotype.Component;

import ys.manufacture.sample.dao.TestSaSearchAlgo2Dao;

@Component
@Configurable
@EnableScheduling
public class ScheduledTasks {

	@Autowired
	private TestSaSearchAlgo2Dao svc;

	public void reportCurrentTime() {
	}

	public void reportCurrentByCron() {
		System.out.println("Scheduling obj address " + svc);
	}

	private SimpleDateFormat dateFormat() {
		return new SimpleDateFormat("HH:mm:ss");
	}
}
