/*
 * Wraps an injected BiEntityProDao keyed by entity_no, passing every call unchanged to the
 * inherited get, getForUpdate and insert and returning what they return.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiEntityProInfo;

/**
 * 图谱属性-数据实体服务
 */
public class BiEntityProDaoService {

    @Inject
    private BiEntityProDao dao;

    public BiEntityProInfo getInfoByKey(String entity_no) {
        return dao.get(entity_no);
    }

    public BiEntityProInfo getInfoByKeyForUpdate(String entity_no) {
        return dao.getForUpdate(entity_no);
    }

    public int insertInfo(BiEntityProInfo info) {
        return dao.insert(info);
    }

    public int insertListInfo(List<BiEntityProInfo> infos){
        return dao.insert(infos);
    }

}
