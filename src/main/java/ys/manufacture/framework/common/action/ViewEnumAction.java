/*
 * Spring REST endpoint "getEnumList" that turns a class name from the request into a list of
 * ImplTypeBean entries via ActionUtil.getEnumList.
 */
package ys.manufacture.framework.common.action;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import ys.manufacture.framework.common.bean.ImplTypeBean;
import ys.manufacture.framework.common.bean.ViewEnumInputBean;
import ys.manufacture.framework.common.bean.ViewEnumOutputBean;
import ys.manufacture.framework.common.util.ActionUtil;
import ys.manufacture.framework.exc.ClassNotExistException;
import ys.manufacture.framework.service.IViewActionBasic;

/**
 * 获取枚举list
 * ClassName:ViewEnumAction <br/>
 */
@RestController
public class ViewEnumAction extends IViewActionBasic<ViewEnumInputBean, ViewEnumOutputBean> {

    private static final Log logger = LogFactory.getLog();

    /**
     * 获取枚举list
     * @Title: getEnumList 
     * @Description: 获取枚举list
     * @param input 具体信息请参考输入输出部分定义的ViewEnumInputBean，输出部分只需要赋值在输出
     * @return 具体信息请参考输入输出部分定义的ViewEnumOutputBean，输出部分只需要赋值在输出
     * @see ViewEnumInputBean
     * @see ViewEnumOutputBean
     */
    @RequestMapping("getEnumList")
    public ViewEnumOutputBean getEnumList(ViewEnumInputBean input) {
        logger.info("***************loadEnum Begin**************");
        ViewEnumOutputBean output = new ViewEnumOutputBean();
        
        // When the class cannot be loaded, the ClassNotFoundException is logged. It is then
        // rethrown as the framework's ClassNotExistException, with the requested name attached
        // under scene key CLASS, so the caller sees which name failed instead of a null list.
        try {
            List<ImplTypeBean> enum_list = ActionUtil.getEnumList(input.getClass_name());
            output.setEnum_list(enum_list);
        } catch (ClassNotFoundException e) {
            logger.error("ClassNotFoundException", e);
            throw new ClassNotExistException().addScene("CLASS", input.getClass_name());
        }
        
        return output;
    }

    @Override
    public ViewEnumInputBean createInput() {
        return new ViewEnumInputBean();
    }

    @Override
    public ViewEnumOutputBean createOutput() {
        return new ViewEnumOutputBean();
    }
}
