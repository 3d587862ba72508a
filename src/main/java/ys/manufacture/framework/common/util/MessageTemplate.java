/*
 * Loads message formats from properties files into per-template maps keyed by message id. Two
 * templates, for the sysmessage and message files, are built and loaded in static initialisers.
 * Any other config name is created and loaded on first request and then cached in configs.
 */
package ys.manufacture.framework.common.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Properties;

/**
 * 用途说明：消息模板，从properties配置文件加载消息格式
 */
public class MessageTemplate {
	protected final static Locale defaultLocale=Locale.getDefault();
	protected final static HashMap<String,MessageTemplate> configs=new HashMap<String, MessageTemplate>();
	protected final static String DEFAULT_SYS_MESSAGE_CONFIG="sysmessage";
	protected final static String DEFAULT_APP_MESSAGE_CONFIG="message";
	
	protected final static MessageTemplate sys_msg_template=new MessageTemplate(DEFAULT_SYS_MESSAGE_CONFIG);
	static{
		sys_msg_template.loadLocale(defaultLocale);
	}
	
	protected final static MessageTemplate app_msg_template=new MessageTemplate(DEFAULT_APP_MESSAGE_CONFIG);
	static{
		app_msg_template.loadLocale(defaultLocale);
	}
	
	protected HashSet<Locale> locales=new HashSet<Locale>();
	protected HashMap<String,MessageFormat> messages=new HashMap<String,MessageFormat>();
	protected final String config;
	private MessageTemplate(String config){
		this.config=config;
	}
	
	public MessageFormat getMessageFormat(String key){
		return messages.get(key);
	}
	
	/**
	 * The locale is recorded only to skip repeated calls and does not enter the file name: config
	 * "a.b" reads "a/b.properties" for every locale.
	 */
	protected synchronized void loadLocale(Locale locale){
		if(locales.contains(locale))
			return;
		locales.add(locale);
		String name=this.config.replace('.', '/');
	    name+=".properties";
		String name_with_locale=name;
		Properties props=CfgTool.getProperties(name_with_locale);
		synchronized(messages){
		    // Each property becomes a parsed MessageFormat; a key that is already present is
		    // replaced.
		    for(Object obj:props.keySet()){
		    	String key=String.valueOf(obj);
		    	messages.put(key, new MessageFormat(key,props.getProperty(key)));
		    }
		}
	}
	
	protected static String localeKey(Locale locale){
		return locale==null?"":locale.toString();
	}
	
	protected static String messageKey(Locale locale,String key){
		// e.g. Locale.CHINA and "k" give "zh_CN.k"; a null locale gives ".k".
		return localeKey(locale)+"."+key;
	}
	
	protected static String messageKey(String localeKey,String key){
		return localeKey+"."+key;
	}
	
	public static MessageTemplate getSysMessageTemplate(){
		return sys_msg_template;
	}
	
	public static MessageTemplate getAppMessageTemplate(){
		return app_msg_template;
	}
	
	public synchronized static MessageTemplate getMessageTemplate(String config){
		if(DEFAULT_SYS_MESSAGE_CONFIG.equals(config))
			return sys_msg_template;
		if(DEFAULT_APP_MESSAGE_CONFIG.equals(config))
			return app_msg_template;
		MessageTemplate message=null;
		// Lookup and creation happen under the configs lock, so each name is loaded once and later
		// calls share the cached template.
		synchronized(configs){
			message=configs.get(config);
			if(message==null){
				message=new MessageTemplate(config);
				message.loadLocale(defaultLocale);
				configs.put(config, message);
			}
		}
		return message;
	}

}
