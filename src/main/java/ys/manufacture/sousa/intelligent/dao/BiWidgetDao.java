package ys.manufacture.sousa.intelligent.dao;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import ys.manufacture.sousa.intelligent.info.BiWidgetInfo;

/**
 * 组件信息；
 *
 */
@Mapper
public interface BiWidgetDao {
	
	/**
	 * Find all.
	 *查询全部模块
	 * @return the list
	 */
	@Select("select * from BI_WIDGET")
	List<BiWidgetInfo> findAll();

	/**
	 * Find Page data
	 *
	 * @param start_recd the start recd
	 * @param limit_recd the limit recd
	 * @return the list
	 */
	@Select("select * from BI_WIDGET  order by create_time desc limit #{start_recd},#{limit_recd}")
	public List<BiWidgetInfo> pageAll(@Param("start_recd")int start_recd,@Param("limit_recd")int limit_recd);
	
	//通过主键查询模块信息
	@Select("select * from bi_widget where widget_no = #{widget_no}")
	BiWidgetInfo queryWidByKey(String widget_no);
	
	//统计widget数据库条数
	@Select("select count(*) from bi_widget")
	int countWid();
	
	//插入bi_widget信息
	@Insert("insert into bi_widget(widget_no,widget_name,icon_thum_url,icon_url,plugin_url,attribute_url,zip_url,shou_type,condition_division,class_name,method_name,method_input,method_output,crt_user_name,updater,state)values(#{widget_no},#{widget_name},#{icon_thum_url},#{icon_url},#{plugin_url},#{attribute_url},#{zip_url},#{shou_type},#{condition_division},#{class_name},#{method_name},#{method_input},#{method_output},#{crt_user_name},#{updater},#{state})")
	public int insertWidgetInfo(BiWidgetInfo info);

	//通过主键删除bi_widget 
	@Delete("delete from bi_widget where widget_no = #{widget_no}")
	public int delByKey(String widget_no);
}
