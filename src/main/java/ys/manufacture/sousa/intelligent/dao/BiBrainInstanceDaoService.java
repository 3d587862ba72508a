/*
 * Exposes bi_brain_instance through an injected BiBrainInstanceDao; each method passes its
 * arguments unchanged and returns the DAO's result. Each pageBrainBy method has a countBrain
 * method with the same filter, so the same user_id, cycle_no and cate_no values give one page and
 * the total it belongs to.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiBrainInstanceInfo;

/**
 * 大脑工厂-大脑实体服务
 */
public class BiBrainInstanceDaoService {

    @Inject
    private BiBrainInstanceDao dao;

    public BiBrainInstanceInfo getInfoByKey(String brain_no) {
        return dao.get(brain_no);
    }

    public BiBrainInstanceInfo getInfoByKeyForUpdate(String brain_no) {
        return dao.getForUpdate(brain_no);
    }

    public int insertInfo(BiBrainInstanceInfo info) {
        return dao.insert(info);
    }

    public int insertListInfo(List<BiBrainInstanceInfo> infos){
        return dao.insert(infos);
    }

    /**
     * Returns nothing, so callers cannot tell from this method whether a row was removed.
     */
    public void deleteByPrimaryKey(String brain_no) {
        dao.delete(brain_no);
    }

    public int countBrainByCateType(String cate_no) {
        return dao.countBrainByCateType(cate_no);
    }

    /**
     * The argument order is cate_no then user_id, the reverse of the pageBrainByUser methods,
     * which take user_id first.
     */
    public int countBrainByCateTypeUser(String cate_no, String user_id) {
        return dao.countBrainByCateTypeUser(cate_no, user_id);
    }

    /**
     * start_recd and limit_recd pass through unchanged; this layer does no bounds checking.
     */
    public List<BiBrainInstanceInfo> pageBrainByCycle(String cycle_no, int start_recd, int limit_recd) {
        return dao.pageBrainByCycle(cycle_no, start_recd, limit_recd);
    }

    public List<BiBrainInstanceInfo>  pageBrainByCycleAndCate(String cycle_no, String cate_no, int start_recd, int limit_recd) {
        return dao.pageBrainByCycleAndCate(cycle_no, cate_no, start_recd, limit_recd);
    }

    public int countBrainByCycle(String cycle_no) {
        return dao.countBrainByCycle(cycle_no);
    }

    public int countBrainByCycleAndCate(String cycle_no, String cate_no) {
        return dao.countBrainByCycleAndCate(cycle_no, cate_no);
    }

    public List<BiBrainInstanceInfo> pageBrainByUserAndCycleAndCate(String user_id, String cycle_no, String cate_no, int start_recd, int limit_recd) {
        return dao.pageBrainByUserAndCycleAndCate(user_id, cycle_no, cate_no, start_recd, limit_recd);
    }

    public int countBrainByUserAndCycleAndCate(String user_id, String cycle_no, String cate_no) {
        return dao.countBrainByUserAndCycleAndCate(user_id, cycle_no, cate_no);
    }

    public List<BiBrainInstanceInfo>pageBrainByUserAndCycle(String user_id, String cycle_no, int start_recd, int limit_recd) {
        return dao.pageBrainByUserAndCycle(user_id, cycle_no, start_recd, limit_recd);
    }

    public int countBrainByUserAndCycle(String user_id, String cycle_no) {
        return dao.countBrainByUserAndCycle(user_id, cycle_no);
    }


    /**
     * Differs from getInfoByKey: it reads only the fourteen columns listed in the DAO's query
     * instead of going through the inherited get.
     */
    public BiBrainInstanceInfo queryInfoByPrimaryKey(String brain_no){
        return dao.queryInfoByPrimaryKey(brain_no);
    }
    /**
     * brain_range is matched against the BRIAN_RANGE column.
     */
    public BiBrainInstanceInfo getByKindModelIdRange(String brain_kind, String brain_model_id, String brain_range) {
        return dao.getByKindModelIdRange(brain_kind, brain_model_id, brain_range);
    }

}
