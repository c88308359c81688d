{"views": [
 {"name": "pnlmain", "type": "PanelWrapper", "left": 0, "top": 0, "width": 320, "height": 480, "color": "#FF1E2A44", "views": [
  {"name": "imageview1", "type": "ImageViewWrapper", "left": 10, "top": 160, "width": 130, "height": 56, "color": "#FFF0A020"},
  {"name": "startimageview1", "type": "ImageViewWrapper", "left": 10, "top": 220, "width": 130, "height": 44, "color": "#FF2E8B57"},
  {"name": "button1", "type": "ButtonWrapper", "left": 150, "top": 10, "width": 160, "height": 44, "text": "Seite 5"},
  {"name": "button2", "type": "ButtonWrapper", "left": 150, "top": 60, "width": 160, "height": 44, "text": "Seite 2"},
  {"name": "button3", "type": "ButtonWrapper", "left": 150, "top": 110, "width": 160, "height": 44, "text": "Seite 3"},
  {"name": "button4", "type": "ButtonWrapper", "left": 150, "top": 160, "width": 160, "height": 44, "text": "Seite 4"},
  {"name": "button5", "type": "ButtonWrapper", "left": 150, "top": 210, "width": 160, "height": 44, "text": "Neustart"},
  {"name": "btnsearchfordevices", "type": "ButtonWrapper", "left": 10, "top": 270, "width": 300, "height": 44, "text": "Suche nach Geräten"},
  {"name": "btnallowconnection", "type": "ButtonWrapper", "left": 10, "top": 320, "width": 300, "height": 44, "text": "Verbindung erlauben"},
  {"name": "eingabe", "type": "ButtonWrapper", "left": 10, "top": 370, "width": 300, "height": 44, "text": "Eingabe"}
 ]},
 {"name": "pnlsecondscreen", "type": "PanelWrapper", "left": 320, "top": 0, "width": 0, "height": 480, "color": "#FF303030"}
]}
