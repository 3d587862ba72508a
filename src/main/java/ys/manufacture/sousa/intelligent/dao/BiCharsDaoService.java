/*
 * Wraps an injected BiCharsDao keyed by chars_no and passes each call straight to it;
 * insertListInfo inserts a whole list in one DAO call and returns the count the DAO reports.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiCharsInfo;

/**
 * 图谱心跳-特征-数据实体服务
 */
public class BiCharsDaoService {

    @Inject
    private BiCharsDao dao;

    public BiCharsInfo getInfoByKey(String chars_no) {
        return dao.get(chars_no);
    }

    public BiCharsInfo getInfoByKeyForUpdate(String chars_no) {
        return dao.getForUpdate(chars_no);
    }

    public int insertInfo(BiCharsInfo info) {
        return dao.insert(info);
    }

    public int insertListInfo(List<BiCharsInfo> infos){
        return dao.insert(infos);
    }

}
