/*
 * Spring service that exposes the BiInnerParamDao mapper, injected by @Autowired, to the rest of
 * the program; every method forwards its arguments unchanged and returns the mapper's result.
 */
package ys.manufacture.sousa.intelligent.dao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ys.manufacture.sousa.intelligent.info.BiInnerParamInfo;

/**
 * 内部参数表-数据实体服务
 */
@Service
public class BiInnerParamDaoService {

    @Autowired
    private BiInnerParamDao dao;

    public List<BiInnerParamInfo> findAll(){
        return dao.findAll();
    }

    public List<BiInnerParamInfo> ceshi(String rcd_state){
        return dao.ceshi(rcd_state);
    }
    /**
     * obj is written as-is into PARAM_METHOD_OUTPUT of the row with param_no; the return is the
     * updated row count.
     */
    public int insertParamOutput(Object obj, String param_no){
        return dao.insertParamOutput(obj,param_no);
    }
    public List<BiInnerParamInfo> pageAllInnerParam(int start_recd, int limit_recd){
        return dao.pageAllInnerParam(start_recd,limit_recd);
    }
    public int countInner(){
        return dao.countInner();
    }
    /**
     * Writes the eleven columns listed in the mapper's insert; the return is the inserted row
     * count.
     */
    public int insertInner(BiInnerParamInfo info){
        return dao.insertInner(info);
    }
    public BiInnerParamInfo queryInnerByKey(String param_no){
        return dao.queryInnerByKey(param_no);
    }
    public int delInnerByKey(String param_no){
        return dao.delInnerByKey(param_no);
    }
    public BiInnerParamInfo queryByParamname(String param_name) {
        return dao.queryByParamname(param_name);
    }

}
