/*
 * MyBatis mapper for the BI_REP_CATE_CYCLE table, with one lookup by TYPE_NO and one read of every
 * row, each mapped onto BiRepCateCycleInfo.
 */
package ys.manufacture.sousa.intelligent.dao;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

import ys.manufacture.sousa.intelligent.info.BiRepCateCycleInfo;

@Mapper
public interface BiRepCateCycleDao {

    /**
     * The return type is a single object, so MyBatis returns null when no row matches.
     */
    @Select("SELECT * FROM BI_REP_CATE_CYCLE WHERE TYPE_NO = #{type_no}")
    public BiRepCateCycleInfo getByKey(String type_no);

    @Select("SELECT * FROM BI_REP_CATE_CYCLE")
    public List<BiRepCateCycleInfo> findAll();
}
