/*
 * Turns EnumValue constants into ImplTypeBean records of name, cname and value. It can do this for
 * every value of an enum class, given as a Class or as a fully qualified name, or for a single
 * constant.
 */
package ys.manufacture.framework.common.util;

import com.wk.db.EnumValue;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.common.bean.ImplTypeBean;
import ys.manufacture.framework.enu.SDWORK_TYPE;

public class ActionUtil {
    public static List<ImplTypeBean> getEnumList(Class<? extends EnumValue> enumClass){
        List<ImplTypeBean> workTypeBeanList = new ArrayList<>();
        // The values listed are those of enumClass, which is passed as the argument.
        List<EnumValue> workTypeList = SDWORK_TYPE.listValues(enumClass);
        for (EnumValue enumValue : workTypeList) {
            ImplTypeBean implTypeBean = new ImplTypeBean(enumValue.getName(), enumValue.getCname(), enumValue.getValue());
            workTypeBeanList.add(implTypeBean);
        }
        return workTypeBeanList;
    }

    public static <T extends EnumValue> ImplTypeBean getEnumInfo(T enumValue){
        return new ImplTypeBean(enumValue.getName(), enumValue.getCname(), enumValue.getValue());
    }

    public static List<ImplTypeBean> getEnumList(String enumClassName) throws ClassNotFoundException {
        // Class.forName throws ClassNotFoundException for an unknown name; the cast to an
        // EnumValue subtype is unchecked.
        return getEnumList((Class<? extends EnumValue>)Class.forName(enumClassName));
    }
}
