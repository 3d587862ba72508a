/*
 * Service whose one method wraps a cypher string in a SaSearchAlgoInfo and returns it as a
 * one-element list. It is injected with six DAO and service collaborators.
 */
package ys.manufacture.sousa.browser.service;

import com.wk.lang.Inject;

import java.util.Arrays;
import java.util.List;

import ys.manufacture.framework.common.cm.service.CommonService;
import ys.manufacture.framework.common.cm.service.GenNoService;
import ys.manufacture.sousa.browser.dao.SaSearchAlgoDaoService;
import ys.manufacture.sousa.browser.dao.SaSearchHostDaoService;
import ys.manufacture.sousa.browser.info.SaSearchAlgoInfo;
import ys.manufacture.sousa.designer.dao.SaNodeDaoService;

public class SearchAuxiliarySrv {
    @Inject
    private SaNodeDaoService nodeSrv;
    @Inject
    private SaSearchAlgoDaoService searchSrv;
    @Inject
    private GenNoService genNoSrv;
    @Inject
    private CommonService cmsvc;
    @Inject
    private SearchEvaluateModlSrv evaSrv;
    @Inject
    private SaSearchHostDaoService hkeySvc;

    /**
     * Only algo_text is set on the new info; every other field keeps its default. Arrays.asList
     * gives a fixed-size list, so add or remove on the result throws
     * UnsupportedOperationException.
     */
    public List<SaSearchAlgoInfo> asSaSearchAlgoInfoList(String cypher) {
        SaSearchAlgoInfo info = new SaSearchAlgoInfo();
        info.setAlgo_text(cypher);
        List<SaSearchAlgoInfo> infos = Arrays.asList(info);
        return infos;
    }
}
