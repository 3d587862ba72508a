/*
 * Serves component grammar hints from a static map of execution type to keyword lists, built once
 * at class load. getGrammarHint either merges every type's list into a new list or returns the one
 * stored list.
 */
package ys.manufacture.framework.module.service;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.module.bean.GrammarBean;

/**
 * 组件语法
 */
public class CompGrammarService {
	private static final Log logger = LogFactory.getLog();
	
	/**
	 * Only SVN is filled in, so any other type except CUSTOM finds no entry and yields null.
	 */
	private static final Map<IMPL_TYPE,List<GrammarBean>> map = new HashMap<>();
	static{
		// Runs after map is assigned because static initializers execute in textual order.
		initGrammar();
	}
	
	/**
	 * 根据执行类型获取语法提示
	 * @param impl_type 执行类型,如为null或者{@link IMPL_TYPE#CUSTOM}则返回全部
	 * @return
	 */
	public List<GrammarBean> getGrammarHint(IMPL_TYPE impl_type){
		List<GrammarBean> list = new ArrayList<>();
		if(Assert.isEmpty(impl_type) || impl_type == IMPL_TYPE.CUSTOM){
			Set<IMPL_TYPE> set = map.keySet();
			for(IMPL_TYPE s : set){
				list.addAll(map.get(s));
			}
		}else{
			// This is the map's own list, not a copy, so caller edits change later results.
			list = map.get(impl_type);
		}
		return list;
	}
	
	/**
	 * 初始化语法帮助
	 */
	private static void initGrammar(){
		logger.info("初始化组件语法");
		List<GrammarBean> list = new ArrayList<>();
		list.add(new GrammarBean("co", "检出"));
		list.add(new GrammarBean("export", "导出"));
		list.add(new GrammarBean("add", "添加新文件"));
		list.add(new GrammarBean("ci", "提交"));
		list.add(new GrammarBean("up", "更新文件"));
		list.add(new GrammarBean("rm", "删除"));
		list.add(new GrammarBean("del", "删除"));
		list.add(new GrammarBean("list", "文件列表"));
		list.add(new GrammarBean("co_empty", "检出空目录"));
		list.add(new GrammarBean("tag", "创建标记"));
		list.add(new GrammarBean("mk", "创建版本目录"));
		map.put(IMPL_TYPE.SVN, list);//SVN
	}
}
