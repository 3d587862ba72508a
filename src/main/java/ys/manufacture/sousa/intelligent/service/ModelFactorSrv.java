/*
 * Deletes all model-factor records of one model number by querying them and passing the list to a
 * bulk delete, returning that delete's int result.
 */
package ys.manufacture.sousa.intelligent.service;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.dao.SaModelFactorDaoService;
import ys.manufacture.sousa.intelligent.info.SaModelFactorInfo;

/**
 * 删除模型的模型因子
 */
public class ModelFactorSrv {
    @Inject
    private SaModelFactorDaoService saModelFactorDaoService;

    public int clearModelFactorRelation(String modelNo) {
        List<SaModelFactorInfo> saModelFactorInfoList = saModelFactorDaoService.queryAllByModelNo(modelNo);
        int result = saModelFactorDaoService.deleteListInfo(saModelFactorInfoList);
        return result;
    }
}
