/*
 * Serves a classpath HTML page at /websocket by reading it whole into a string and writing its
 * bytes to the response. A separate main method is a standalone helper that prints the lines of an
 * HTML file with their double quotes escaped.
 */
package ys.manufacture.framework.controller;

import cn.hutool.core.io.FileUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Controller;
import org.springframework.util.StreamUtils;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class WebSocketController {

 
    @RequestMapping("/websocket")
    public void graphiql(HttpServletResponse response) throws IOException {
        response.setContentType("text/html; charset=UTF-8");

        StringBuilder template = new StringBuilder();

        Resource res = new ClassPathResource("/static/websocket.html");
        // The page is read with the platform default charset, and the same charset encodes the
        // bytes written below; try-with-resources closes the stream after copying.
        try (InputStream resourceAsStream = WebSocketController.class.getResourceAsStream("/static/websocket.html")) {
            template.append(
                    StreamUtils.copyToString(
                            resourceAsStream,
                            Charset.defaultCharset()));
        }

        response.getOutputStream().write(template.toString().getBytes
                (Charset.defaultCharset()));
    }
    
    public static void main(String[] args) {
        InputStream resourceAsStream = WebSocketController.class.getResourceAsStream("/static/websocket.html");
        System.out.println(resourceAsStream);
        
		List<String> list = FileUtil.readUtf8Lines("E:\\IdeaProjects\\framework_ui\\src\\main\\resources\\websocket.html");
		for (String s : list) {
			// Each double quote becomes a backslash plus quote, so the line a="b" prints as
			// a=\"b\"; only the local copy changes, not the list.
			s = s.replaceAll("\\\"", "\\\\\\\"");
			System.out.println(s);
		}
	}
}
