package cn.dravalia.dto.cond;

/**
 * 内容查询条件（blogBaseData 的参数）
 */
public class ContentCond {
}
