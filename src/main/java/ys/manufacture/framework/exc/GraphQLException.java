/*
 * Business exception that is also a GraphQL error, so it can be reported as a data-fetching error
 * whose extensions are its scene values.
 */
package ys.manufacture.framework.exc;

import graphql.ErrorType;
import graphql.GraphQLError;
import graphql.language.SourceLocation;

import java.util.List;
import java.util.Map;

public class GraphQLException extends RuntimeBussinessException implements GraphQLError{

	/** 
	 * 错误代码
	 */
	private static final String ERROR_CODE = "GRAPHQL_RUN_ERROR";		//返回给前端的错误信息
	
	/**
	 * Hold抛出后的message
	 */
	private String message;
	
	/**
	 * 构造函数
	 */
	public GraphQLException() {
		super(ERROR_CODE);
	}
	
	/**
	 * 构造函数
	 */
	public GraphQLException(String error_code) {
		super(error_code);
		// Kept here because getMessage returns this field, not the superclass message.
		this.message = error_code;
	}

	@Override
	public List<SourceLocation> getLocations() {
		// No source locations are reported.
		return null;
	}

	@Override
	public ErrorType getErrorType() {
		return ErrorType.DataFetchingException;
	}
	
	@Override
	public Map<String, Object> getExtensions() {
		return this.getScenes();
	}

	@Override
	public String getMessage() {
		
		return this.message;
	}
}
