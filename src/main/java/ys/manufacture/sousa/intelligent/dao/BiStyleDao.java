/*
 * MyBatis mapper for BI_STYLE, where each method carries its own SQL and #{} placeholders are
 * bound from the method arguments. It covers a filter by record state, paging with a count, delete
 * and insert by STYLE_NO, and two key lookups.
 */
package ys.manufacture.sousa.intelligent.dao;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import ys.manufacture.sousa.intelligent.info.BiStyleInfo;

@Mapper
public interface   BiStyleDao{
	
	//查询指定状态的配置信息
	@Select("SELECT * FROM BI_STYLE WHERE RCD_STATE = #{rcd_state}")
	List<BiStyleInfo> findAllNormal(int rcd_state);

	//分页查询
	@Select("select * from BI_STYLE order by create_time desc limit #{start_recd},#{limit_recd}")
	public List<BiStyleInfo> pageAllStyle(@Param("start_recd")int start_recd,@Param("limit_recd")int limit_recd);
	//数据库条数
	@Select("select count(*) from BI_STYLE")
	int countStyle();
	//通过主键删除
	@Delete("delete from bi_style where STYLE_NO=#{style_no}")
	int deleteByPrimaryKey(String style_no);
	//获取配置信息
	@Select("select ICON_URL,CSS_URL,ZIP_URL from bi_style where STYLE_NO=#{style}")
	BiStyleInfo findByKey(String style);	
	
	/**
	 * Reads every column, while findByKey reads only ICON_URL, CSS_URL and ZIP_URL.
	 */
	@Select("select * from bi_style where style_no=#{no}")
	BiStyleInfo selectBiStyleByNo(String no);
	
	//插入数据
	@Insert("insert into bi_style(style_no,style_name,icon_url,css_url,zip_url,crt_user_name,updater,rcd_state)values(#{style_no},#{style_name},#{icon_url},#{css_url},#{zip_url},#{crt_user_name},#{updater},#{rcd_state})")
	int insertBiStyleByBean(BiStyleInfo info);
}
