/*
 * Wraps an injected BiBoardDesignDao for bi_board_design rows, mostly passing calls straight
 * through. updateDesign first turns a ShowReportNoBean array into the stored show_report_no text,
 * then updates only that column by board_no.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiBoardDesignInfo;
import ys.manufacture.sousa.intelligent.sbean.ShowReportNoBean;

/**
 * 活动、看板库-、数据实体服务
 */
public class BiBoardDesignDaoService {

    @Inject
    private BiBoardDesignDao dao;

    public BiBoardDesignInfo getInfoByKey(String board_no) {
        return dao.get(board_no);
    }

    public BiBoardDesignInfo getInfoByKeyForUpdate(String board_no) {
        return dao.getForUpdate(board_no);
    }

    public int insertInfo(BiBoardDesignInfo info) {
        return dao.insert(info);
    }

    public int insertListInfo(List<BiBoardDesignInfo> infos){
        return dao.insert(infos);
    }

    public List<BiBoardDesignInfo> getBoardList(){
        return dao.getBoardList();
    }

    public List<BiBoardDesignInfo> getModelList() {
        return dao.getModelList();
    }

    public int updateDesign(ShowReportNoBean[] show_report_no, String Board_no){
        // stored as the JSON text that BiBoardDesignInfo.find_show_report_no reads
        BiBoardDesignInfo info = new BiBoardDesignInfo();
        // The new info serves only as a converter; none of its other fields reach the database.
        info.init_show_report_no(show_report_no);
        // Returns the number of rows updated, so 0 means no board has that board_no.
        return dao.updateDesign(info.getShow_report_no(),Board_no);
    }



    public int updateInfo(BiBoardDesignInfo info) {
        return dao.update(info);
    }

}
