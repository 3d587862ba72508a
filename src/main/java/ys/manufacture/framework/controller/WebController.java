/*
 * Maps three entry URLs to redirects toward static login and index pages.
 */
package ys.manufacture.framework.controller;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Registered only when no bean named vueWebController exists, so that bean can take over these
 * paths.
 */
@ConditionalOnMissingBean(name="vueWebController")
@Controller
public class WebController {

    @RequestMapping("/")
    public String index() {
        // The redirect: prefix makes Spring MVC send an HTTP redirect instead of rendering a view.
        return "redirect:/login.html";
    }
    @RequestMapping("/browser")
    public String browserIndex() {
        return "redirect:/browser/index.html";
    }
    @RequestMapping("/cm")
    public String cmsIndex() {
        return "redirect:/smanagerLogin.html";
    }

}
