package ys.manufacture.framework.service;

import org.springframework.stereotype.Service;

/**
 * 域服务
 */
@Service
public class DomService {
}
