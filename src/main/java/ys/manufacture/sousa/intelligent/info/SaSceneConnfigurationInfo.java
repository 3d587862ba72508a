/*
 * Maps a scene configuration row: a scene number, which is the key, and a scene name, plus Chinese
 * display labels for the table and both columns.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**场景配置
 * @className  SaSceneConnfigurationInfo
 * */
@Table("SA_SCENE_CONFIGURATION")
@PrimaryKey(value="scene_no")
public class SaSceneConnfigurationInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The CN labels can name the table or a column in messages, in the way
     * WkDetailRegisterDaoService uses its table label.
     */
    public static final String TABLECN = "场景配置表" ;
    /*场景编号*/
    private String scene_no;
    public static final String SCENE_NOCN = "场景编号";
    /*场景名称*/
    private String scene_name;
    public static final String SCENE_NAMECN = "场景名称";

    public String getScene_no() {
        return scene_no;
    }

    public void setScene_no(String scene_no) {
        this.scene_no = scene_no;
    }

    public String getScene_name() {
        return scene_name;
    }

    public void setScene_name(String scene_name) {
        this.scene_name = scene_name;
    }
}
