/*
 * Parses a message containing {key} placeholders once into a sequence of literal and key nodes,
 * then builds the output by letting each node append to one StringBuilder, using values from a
 * map.
 */
package ys.manufacture.framework.common.util;

import java.util.ArrayList;
import java.util.Map;

/**
 * 用途说明：消息格式，解析并替换消息中的{key}占位符
 */
class MessageFormat {
	private final String key;
	private final String msg;
	private final Node[] nodes;
	public MessageFormat(String key,String msg){
		this.key=key;
		this.msg=msg;
		nodes=parse(msg);
	}
	
	public String format(){
		return msg;
	}
	
	/**
	 * A null map returns the raw message with its placeholders untouched; otherwise keys that are
	 * missing from the map, or mapped to null, are written back as {key}.
	 */
	public String format(Map<String,Object> args){
		if(args==null)
			return msg;
		StringBuilder sb=new StringBuilder(256);
		Node[] nodes=this.nodes;
		int count=nodes.length;
		for(int i=0;i<count;i++){
			nodes[i].format(sb, args);
		}
		return sb.toString();
	}
	
	static interface Node{
		void format(StringBuilder sb,Map<String,Object> args);
	}
	
	static class StringNode implements Node{
		private char[] strs;
		public StringNode(String str){
			strs=str.toCharArray();
		}
		@Override
		public void format(StringBuilder sb, Map<String, Object> map) {
			sb.append(strs);
		}
		
	}
	
	static class KeyNode implements Node{
		private String key;
		public KeyNode(String key){
			this.key=key;
		}
		@Override
		public void format(StringBuilder sb, Map<String, Object> map) {
			Object value=map==null?null:map.get(key);
			if(value==null)
				sb.append('{').append(key).append('}');
			else
				sb.append(value);
		}
	}
	
	protected Node[] parse(String message){
		ArrayList<Node> list=new ArrayList<Node>();
	    boolean string_mode=true;
	    final int length=message.length();
	    int index=0;
	    int last=0;
	loop:
	    while(true){
	    	if(index>=length)
	    		break loop;
	    	char ch=message.charAt(index);
	    	// A '{' inside a key is kept as part of the key name, so "{a{b}" yields the key "a{b".
	    	if(ch=='{'){
	    		if(string_mode){
	    			list.add(new StringNode(message.substring(last, index)));
	    			last=index+1;
	    			string_mode=false;
	    		}
	    	}else if(ch=='}' && !string_mode){
	    		list.add(new KeyNode(message.substring(last, index)));
	    		last=index+1;
	    		string_mode=true;
	    	}
	    	
	        index++;
	    }
	    // An unclosed placeholder is kept as literal text: for "a{x", last steps back from 2 to
	    // the brace at 1, so the trailing node is "{x".
	    if(!string_mode)
	    	last--;
	    if(last<length){
	    	list.add(new StringNode(message.substring(last, length)));
	    }
	    return list.toArray(new Node[list.size()]);
	}

}
