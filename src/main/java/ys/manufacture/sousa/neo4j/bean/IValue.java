/*
 * Wraps a Neo4j driver Value and exposes its typed conversions. Each getter delegates to the
 * driver's matching asX method, so an unset value throws NullPointerException.
 */
package ys.manufacture.sousa.neo4j.bean;

import org.neo4j.driver.v1.Value;

/**
 * @Description 对Neo4j返回值除 Path,Node,Relationship 数据类型的Value进行封装
 **/
public class IValue {
    private Value value;

    public Value getValue() {
        return value;
    }

    public void setValue(Value value) {
        this.value = value;
    }

    public long getLongValue(){
        return this.value.asLong();
    }

    public String getStringValue(){
        return this.value.asString();
    }

    public int getIntValue(){
        return this.value.asInt();
    }

    public boolean getBooleanValue(){
        return this.value.asBoolean();
    }

    public float getFloatValue(){
        return this.value.asFloat();
    }

    public double getDoubleValue(){
        return this.value.asDouble();
    }

    /**
     * Takes any numeric driver value as a Number and widens it to double, so both integer and
     * float results can be read this way.
     */
    public double getNumberValue(){
        return this.value.asNumber().doubleValue();
    }

}
