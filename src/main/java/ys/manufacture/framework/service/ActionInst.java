package ys.manufacture.framework.service;

/**
 * An action the registry can hold: it makes its own input and output beans.
 */
public interface ActionInst<IN, OUT> {

	IN createInput();

	OUT createOutput();
}
