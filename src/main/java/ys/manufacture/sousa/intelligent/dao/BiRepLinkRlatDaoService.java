/*
 * Service that forwards keyed reads and inserts to BiRepLinkRlatDao. Lookups use a two-part key of
 * report_no and link_report_no.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiRepLinkRlatInfo;

public class BiRepLinkRlatDaoService {
    @Inject
    private BiRepLinkRlatDao dao;

    /**
     * Both key parts are passed in this order, with report_no first.
     */
    public BiRepLinkRlatInfo getInfoByKey(String report_no, String link_report_no) {
        return dao.get(report_no, link_report_no);
    }

    public BiRepLinkRlatInfo getInfoByKeyForUpdate(String report_no, String link_report_no) {
        return dao.getForUpdate(report_no, link_report_no);
    }

    public int insertInfo(BiRepLinkRlatInfo info) {
        return dao.insert(info);
    }

    public int insertListInfo(List<BiRepLinkRlatInfo> infos) {
        return dao.insert(infos);
    }
}
