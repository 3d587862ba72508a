/*
 * MyBatis mapper for the SA_PEDIGREE_MODL table that looks up one model by name, lists every row,
 * or inserts a row taken from a SaPedigreeModelInfo. The #{...} placeholders are bound as
 * statement parameters, read from the argument or from the info object's properties.
 */
package ys.manufacture.sousa.designer.sDao;

import java.util.List;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

import ys.manufacture.sousa.designer.sInfo.SaPedigreeModelInfo;

@Mapper
public interface SaPedigreeModelDao{
	/**
	 * Returns null when no row matches, and MyBatis throws rather than choosing one when several
	 * rows share the name.
	 */
	@Select("select * from SA_PEDIGREE_MODL where PEDIGREE_CM_NAME = #{pedigree_cm_name}")
	public SaPedigreeModelInfo selectByPedigreeName(String pedigree_cm_name);

	public @Select("select * from SA_PEDIGREE_MODL")
	List<SaPedigreeModelInfo> findAll();

	public @Insert("insert into SA_PEDIGREE_MODL(PEDIGREE_NO,PEDIGREE_CM_NAME,PEDIGREE_NODE,DDL_TEXT,RESULT_DESC,CRT_USER_NAME) values(#{pedigree_no},#{pedigree_cm_name},#{pedigree_node},#{ddl_text},#{result_desc},#{crt_user_name})")
	void  create(SaPedigreeModelInfo spmi);

}
