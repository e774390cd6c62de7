/*
 * Declares the two sides of the study center screen. The presenter requests classes for a level,
 * or a class's files or video, and the view receives the class list, file list or video result
 * through the matching callback.
 */
package com.obvador.zg.ui.mime.studycenter;

import com.obvador.zg.base.BasePresenter;
import com.obvador.zg.base.BaseView;
import com.obvador.zg.bean.req.FileReqBean;
import com.obvador.zg.bean.req.VideoReqBean;
import com.obvador.zg.bean.response.FileBackInfoBean;
import com.obvador.zg.bean.response.StudyClassCenter;
import com.obvador.zg.bean.response.VideoBackInfoBean;

import java.util.ArrayList;

public class StudyCenterContract {
  public interface View extends BaseView{
      void onShowClass(ArrayList<StudyClassCenter> classCenterArrayList);
      void onClassFileRes(ArrayList<FileBackInfoBean> fileBackInfo);
      void onVideoRes(VideoBackInfoBean videoBackInfoBean);

  }
  public interface Presenter  extends BasePresenter<View>{
      void loadClasses(int level);
      void getClassFile(FileReqBean classes);
      void getClassVideo(VideoReqBean videoReqBean);
  }
}
