/*
 * MyBatis mapper counting SA_SEARCH_ALGO rows whose search_key equals the key bound through
 * #{key}.
 */
package ys.manufacture.sample.dao;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface TestSaSearchAlgo2Dao {
	@Select("select count(*) from SA_SEARCH_ALGO where search_key = #{key} order by hit_rate desc limit 100")
	public int queryInfoByKey(String key);

}
