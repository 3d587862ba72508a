/*
 * Maps BI_INNER_PARAM to MyBatis annotated SQL: it reads all or filtered rows, pages newest first,
 * counts, inserts, updates one output column and deletes by PARAM_NO. Each #{name} is a bound
 * statement parameter taken from the @Param of the same name.
 */
package ys.manufacture.sousa.intelligent.dao;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

import ys.manufacture.sousa.intelligent.info.BiInnerParamInfo;

/**
 * 内部参数表-数据实体服务类
 */
@Mapper
public interface BiInnerParamDao {
    @Select("select * from BI_INNER_PARAM")
    List<BiInnerParamInfo> findAll();

    @Select("select * from BI_INNER_PARAM where RCD_STATE = #{rcd_state}")
    List<BiInnerParamInfo> ceshi(@Param("rcd_state") String rcd_state);

    /**
     * start_recd is the offset and limit_recd the row count, so 20 and 10 return the 21st to 30th
     * rows by descending create_time.
     */
    @Select("select * from BI_INNER_PARAM  order by create_time desc limit #{start_recd},#{limit_recd}")
    List<BiInnerParamInfo> pageAllInnerParam(@Param("start_recd") int start_recd, @Param("limit_recd") int limit_recd);

    /**
     * This is an UPDATE: it changes PARAM_METHOD_OUTPUT on an existing row and returns 0 when
     * param_no matches none.
     */
    @Update("update BI_INNER_PARAM set PARAM_METHOD_OUTPUT = #{param_method_output} where PARAM_NO = #{param_no}")
    int insertParamOutput(@Param("param_method_output") Object param_method_output, @Param("param_no") String param_no);

    @Select("select count(*) from BI_INNER_PARAM")
    int countInner();

    //添加内部函数
    @Insert("insert into BI_INNER_PARAM(param_no,param_code,param_name,param_desc,param_class_name,param_method_name,param_method_input" +
            ",param_method_output" +
            ",crt_user_name,updater,rcd_state)values(#{info.param_no},#{info.param_code},#{info.param_name},#{info.param_desc},#{info.param_class_name}," +
            "#{info.param_method_name},#{info.param_method_input},#{info.param_method_output},#{info.crt_user_name},#{info.updater},#{info.rcd_state})")
    int insertInner(@Param("info") BiInnerParamInfo info);

    /**
     * MyBatis returns null when no row matches and throws if more than one does.
     */
    @Select("select * from BI_INNER_PARAM where PARAM_NO = #{param_no}")
    BiInnerParamInfo queryInnerByKey(@Param("param_no") String param_no);

    @Delete("delete from BI_INNER_PARAM where PARAM_NO = #{param_no}")
    int delInnerByKey(@Param("param_no") String param_no);

    /**
     * The same single-row rule as queryInnerByKey applies, so duplicate PARAM_NAME values make
     * this call fail.
     */
    @Select("select * from BI_INNER_PARAM where PARAM_NAME = #{param_name}")
    BiInnerParamInfo queryByParamname(@Param("param_name") String param_name);

}
