/*
 * Echo endpoint whose input In gets its id from the request path via DynamicRoute and its name
 * from the request. echo answers with message text id:name, and createInput and createOutput give
 * the base class fresh beans.
 */
package ys.manufacture.framework.controller;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.framework.service.DynamicRoute;
import ys.manufacture.framework.service.IViewActionBasic;

/**
 * Test action (registered at start as sa_PipelineTestView_echo): a dynamic route with one path
 * variable and a validated input.
 */
@RestController
public class PipelineTestView extends IViewActionBasic<PipelineTestView.In, PipelineTestView.Out> {

    /**
     * Marker validation group: the NotNull on name is checked only when this group is validated.
     */
    public interface Strict {
    }

    public static class In extends ActionRootInputBean {
        private static final long serialVersionUID = 1L;
        private String id;
        @NotNull(groups = Strict.class, message = "name必传")
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class Out extends ActionRootOutputBean {
        private static final long serialVersionUID = 1L;
    }

    @RequestMapping("echo")
    @DynamicRoute(value = "id", splitFlag = "~")
    @Validated(Strict.class)
    public Out echo(In input) {
        Out out = createOutput();
        // String concatenation prints a missing field as "null", e.g. id 5 with no name gives
        // "5:null".
        out.setMessage_text(input.getId() + ":" + input.getName());
        return out;
    }

    @Override
    public In createInput() {
        return new In();
    }

    @Override
    public Out createOutput() {
        return new Out();
    }
}
