package graphql.servlet;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import graphql.ExceptionWhileDataFetching;
import graphql.GraphQLError;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.exc.MyGraphQLError;

public class DefaultGraphQLErrorHandler implements GraphQLErrorHandler{
	private static final Log logger = LogFactory.getLog();

	@Override
	public List<GraphQLError> processErrors(List<GraphQLError> errors) {
		List<GraphQLError> clientErrors = new ArrayList<>();
        errors.forEach(e -> {
        	// For an ExceptionWhileDataFetching the client gets only the cause's message; other
        	// errors keep their own message. Extensions and path are always passed on.
        	MyGraphQLError myExcp = new MyGraphQLError(e instanceof ExceptionWhileDataFetching
        			? ((ExceptionWhileDataFetching)e).getException().getMessage() : e.getMessage());
        	myExcp.addExtensions(e.getExtensions());
        	myExcp.addPath(e.getPath());
            clientErrors.add(myExcp);
        });
        return clientErrors;
	}
	

}
