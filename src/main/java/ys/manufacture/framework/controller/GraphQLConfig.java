/*
 * Registers a GraphQL HTTP servlet as a Spring bean, built once at start-up from a classpath
 * schema file and its resolver.
 */
package ys.manufacture.framework.controller;

import com.coxautodev.graphql.tools.SchemaParser;

import graphql.schema.GraphQLSchema;
import graphql.servlet.DefaultGraphQLErrorHandler;
import graphql.servlet.GraphQLObjectMapper;
import graphql.servlet.SimpleGraphQLHttpServlet;

import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import ys.manufacture.sample.QueryResolver;

/**
 * Serves the schema of graphql/schema.graphqls, answered by QueryResolver, at /graphql.
 */
@Configuration
public class GraphQLConfig {

    @Bean
    public ServletRegistrationBean graphQLServlet() {
        // makeExecutableSchema fails at start-up when the schema file cannot be read or a query
        // field has no matching QueryResolver method, so a schema edit needs a matching resolver
        // change.
        GraphQLSchema schema = SchemaParser.newParser()
                .file("graphql/schema.graphqls")
                .resolvers(new QueryResolver())
                .build()
                .makeExecutableSchema();
        SimpleGraphQLHttpServlet servlet = SimpleGraphQLHttpServlet.newBuilder(schema)
                .withObjectMapper(GraphQLObjectMapper.newBuilder()
                        .withGraphQLErrorHandler(new DefaultGraphQLErrorHandler()).build())
                .build();
        // Only the exact path /graphql is mapped.
        return new ServletRegistrationBean(servlet, "/graphql");
    }
}
