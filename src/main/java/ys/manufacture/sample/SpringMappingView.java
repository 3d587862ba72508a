/*
 * REST controller built on the framework's IViewActionBasic base. Its test1 endpoint runs the
 * count query for the fixed key "abc" through the injected mapper, prints the count, and returns
 * an output bean carrying a success message.
 */
package ys.manufacture.sample;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import ys.manufacture.framework.service.IViewActionBasic;
import ys.manufacture.sample.dao.TestSaSearchAlgo2Dao;
import ys.manufacture.sousa.intelligent.bean.BiCreateRepEntityViewInputBean;
import ys.manufacture.sousa.intelligent.bean.BiCreateRepEntityViewOutputBean;

@RestController
public class SpringMappingView extends
		IViewActionBasic<BiCreateRepEntityViewInputBean, BiCreateRepEntityViewOutputBean> {

	@Autowired
	private TestSaSearchAlgo2Dao svc;
	@RequestMapping("test1")
	public BiCreateRepEntityViewOutputBean test1(BiCreateRepEntityViewInputBean input) {
		// Obtains the output from the createOutput override below, so each call gets a fresh bean;
		// the request input is not read.
		BiCreateRepEntityViewOutputBean out = this.createOutput();
		int count = svc.queryInfoByKey("abc");
		System.out.println("xxxxx="+count);
		out.setMessage_text("test success!");
		return out;
	}

	@Override
	public BiCreateRepEntityViewInputBean createInput() {
		return new BiCreateRepEntityViewInputBean();
	}

	@Override
	public BiCreateRepEntityViewOutputBean createOutput() {
		return new BiCreateRepEntityViewOutputBean();
	}

}
