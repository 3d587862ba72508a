package ys.manufacture.framework.service;

import org.springframework.stereotype.Service;

/**
 * 域服务: the gateway holds it; no operation of it is called yet
 */
@Service
public class DomService {
}
