/*
 * Maps one DP_DEPT_RS_PRIV row, which grants resource rs_code to department dept_id. The pair is
 * the key, so a grant exists at most once. The code-list queries of DpDeptRsPrivDao read only rows
 * with RCD_STATE 1, while the key lookups of DpDeptRsPrivDaoService ignore rcd_state.
 */
package ys.manufacture.framework.system.dp.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.framework.enu.RCD_STATE;

/**
 * 部门资源权限表
 */
@Table("DP_DEPT_RS_PRIV")
@PrimaryKey({
        "dept_id"
        , "rs_code"
})
public class DpDeptRsPrivInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    public static final String TABLECN = "部门资源权限表";
    
    // 部门编码
    private String dept_id;
    public static final String DEPT_IDCN = "部门编码";
    
    // 资源编码
    private String rs_code;
    public static final String RS_CODECN = "资源编码";
    
    // 记录状态
    private RCD_STATE rcd_state;
    public static final String RCD_STATECN = "记录状态";
    
    public String getDept_id() {
        return dept_id;
    }
    
    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }
    
    // rs_code is the only column that the DpDeptRsPrivDao iterators return.
    public String getRs_code() {
        return rs_code;
    }
    
    public void setRs_code(String rs_code) {
        this.rs_code = rs_code;
    }
    
    public RCD_STATE getRcd_state() {
        return rcd_state;
    }
    
    public void setRcd_state(RCD_STATE rcd_state) {
        this.rcd_state = rcd_state;
    }
    
}
