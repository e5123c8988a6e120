/*
 * Fills FileActivity's routed fields from its launch extras: filePath, pageTitle into webTitle,
 * and fileType.
 */
package com.calrino.preview.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the serialization service from the router before copying the fields.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FileActivity substitute = (FileActivity)target;
    // Each field keeps its current value when the intent has no extras or lacks that key, so the
    // empty-string defaults survive.
    substitute.filePath = substitute.getIntent().getExtras() == null ? substitute.filePath : substitute.getIntent().getExtras().getString("filePath", substitute.filePath);
    substitute.webTitle = substitute.getIntent().getExtras() == null ? substitute.webTitle : substitute.getIntent().getExtras().getString("pageTitle", substitute.webTitle);
    substitute.fileType = substitute.getIntent().getExtras() == null ? substitute.fileType : substitute.getIntent().getExtras().getString("fileType", substitute.fileType);
  }
}
