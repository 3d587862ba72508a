/*
 * A bean that adds lib_name, pgm_name, a cl_cmd list, an is_sync mode, and input and output
 * parameter lists to the remote connection fields of RBean. The copy constructor takes over the
 * RBean fields, so a generic request can be specialised into this type. The added fields start
 * null and are filled through the setters.
 */
package ys.manufacture.framework.remote.as.bean;

import java.util.List;

import ys.manufacture.framework.enu.SYNC_TYPE;
import ys.manufacture.framework.remote.bean.RBean;

public class ASBean extends RBean {
    private String lib_name;
    private String pgm_name;
    private List<String> cl_cmd;
    private SYNC_TYPE is_sync;
    private List<String> pgm_parms;
    private List<String> pgm_parms_out;

    public ASBean(){};

    /**
     * Takes over only the fields that RBean's copy constructor copies; this class's own fields
     * stay null.
     */
    public ASBean(RBean rbean){
        super(rbean);
    }

    public String getLib_name() {
        return lib_name;
    }

    public void setLib_name(String lib_name) {
        this.lib_name = lib_name;
    }

    public String getPgm_name() {
        return pgm_name;
    }

    public void setPgm_name(String pgm_name) {
        this.pgm_name = pgm_name;
    }

    public List<String> getCl_cmd() {
        return cl_cmd;
    }

    public void setCl_cmd(List<String> cl_cmd) {
        this.cl_cmd = cl_cmd;
    }

    public SYNC_TYPE getIs_sync() {
        return is_sync;
    }

    public void setIs_sync(SYNC_TYPE is_sync) {
        this.is_sync = is_sync;
    }

    public List<String> getPgm_parms() {
        return pgm_parms;
    }

    public void setPgm_parms(List<String> pgm_parms) {
        this.pgm_parms = pgm_parms;
    }

    public List<String> getPgm_parms_out() {
        return pgm_parms_out;
    }

    /**
     * The given list is stored by reference, so later changes by the caller show through.
     */
    public void setPgm_parms_out(List<String> outList) {
        this.pgm_parms_out = outList;
    }
}
