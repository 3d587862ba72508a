/*
 * Service that forwards keyed reads and inserts to BiRepModelDataDao. A row is addressed by model
 * number, soc_name and a numeric num.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiRepModelDataInfo;

public class BiRepModelDataDaoService {
    @Inject
    private BiRepModelDataDao dao;

    /**
     * The three key parts go to the DAO in this order: rep_model_no, soc_name, num.
     */
    public BiRepModelDataInfo getInfoByKey (String rep_model_no, String soc_name, long num){
        return dao.get(rep_model_no, soc_name, num);
    }

    public BiRepModelDataInfo getInfoByKeyForUpdate (String rep_model_no, String soc_name, long num){
        return dao.getForUpdate(rep_model_no, soc_name, num);
    }

    public int insertInfo (BiRepModelDataInfo info){
        return dao.insert(info);
    }

    public int insertListInfo (List<BiRepModelDataInfo> infos){
        return dao.insert(infos);
    }
}
