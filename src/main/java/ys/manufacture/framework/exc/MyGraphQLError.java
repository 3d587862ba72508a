/*
 * Standalone GraphQL error value holding a message plus an optional path and extensions map, which
 * stay null until addPath or addExtensions is called.
 */
package ys.manufacture.framework.exc;

import com.fasterxml.jackson.annotation.JsonIgnore;

import graphql.ErrorType;
import graphql.GraphQLError;
import graphql.language.SourceLocation;

import java.util.List;
import java.util.Map;

@SuppressWarnings("serial")
public class MyGraphQLError implements GraphQLError {
	/** 
	 * 错误代码
	 */
	@SuppressWarnings("unused")
	private static final String ERROR_CODE = "GRAPHQL_ERROR";	//graphql错误
	/**
	 * Hold抛出后的message
	 */
	private String message;
	
	private List<Object> path;
	
	private Map<String, Object> extensions;
	
	public MyGraphQLError(String message) {
		this.message = message;
	}
	
	/**
	 * Replaces any earlier map rather than merging into it.
	 */
	public void addExtensions(Map<String,Object> extensions) {
		this.extensions = extensions;
	}
	
	public void addPath(List<Object> path) {
		this.path = path;
	}

	@Override
	public List<Object> getPath() {
		return path;
	}
	
	/**
	 * Hidden from Jackson output, which then omits locations and error type.
	 */
	@JsonIgnore
	@Override
	public List<SourceLocation> getLocations() {
		return null;
	}

	@JsonIgnore
	@Override
	public ErrorType getErrorType() {
		// Every instance reports the data-fetching error type.
		return ErrorType.DataFetchingException;
	}

	@Override
	public Map<String, Object> getExtensions() {
		return extensions;
	}
	
	@Override
	public String getMessage() {
		return message;
	}

}
