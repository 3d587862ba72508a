// Replaces the in-house com.wk.service.ServiceRegistry: the framework's own registry, which the program's registry keeps a null reference to; no operation of it is called.
package com.wk.service;

public class ServiceRegistry {
}
